package location

/** Gives a source's locations to hello requests; a last location older than [maxAgeMs] counts as none. */
class LocationFetcher(private val source: LocationSource, private val maxAgeMs: Long) {
    fun lastLocation(): LocationResult? = source.lastKnownLocation()
        ?.takeIf { System.currentTimeMillis() - it.time <= maxAgeMs }
        ?.let { LocationResult.Found(it) }

    suspend fun fetchLocation(): LocationResult =
        source.requestLocation()?.let { LocationResult.Found(it) } ?: LocationResult.NotFound

    companion object {
        const val DEFAULT_MAX_AGE_MS = 10 * 60 * 1000L
    }
}
