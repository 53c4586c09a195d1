package location

import android.location.Location

/** Where locations come from. */
interface LocationSource {
    /** The last location known, without asking for a new one; null when there is none. */
    fun lastKnownLocation(): Location?

    /** Asks for a fresh location; null when none can be had. */
    suspend fun requestLocation(): Location?
}
