package location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.activity.EnableLocationServiceRequester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Locations from one of Android's location providers. Without the location permission there is no
 * location (null), as with no fix.
 */
class LocationProvider(
    private val locationManager: LocationManager,
    private val provider: String,
    private val enableLocationServiceRequester: EnableLocationServiceRequester,
) : LocationSource {
    override fun lastKnownLocation(): Location? = try {
        locationManager.getLastKnownLocation(provider)
    } catch (e: SecurityException) {
        null
    }

    /** When the provider is off, the user is first asked to turn it on in the system settings. */
    override suspend fun requestLocation(): Location? {
        if (!locationManager.isProviderEnabled(provider) &&
            !enableLocationServiceRequester.enableLocationService(locationManager, provider)
        ) {
            return null
        }
        return try {
            withTimeoutOrNull(FIX_TIMEOUT_MS) {
                suspendCancellableCoroutine { continuation ->
                    val listener = LocationListener { continuation.resume(it) }
                    continuation.invokeOnCancellation { locationManager.removeUpdates(listener) }
                    locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                }
            }
        } catch (e: SecurityException) {
            null
        }
    }

    private companion object {
        const val FIX_TIMEOUT_MS = 30_000L
    }
}
