/*
 * Sends the user to the system location settings screen and suspends until an activity result with
 * the matching request code comes back. It then reports whether the given provider is enabled. The
 * request code is read from a resource of the current activity.
 */
package app.activity

import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import edu.rit.ritmobile.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class EnableLocationServiceRequester(
    val activityResult: Flow<ActivityResult>,
    val currentActivity: suspend () -> AppCompatActivity
) {

    // Opens the system location settings and waits for the result with the matching request code
    suspend fun requestEnableLocationServiceInSettings() {
        val activity = currentActivity()
        val requestCode = activity.resources.getInteger(R.integer.enable_location_services_in_settings_request_code)
        // Null results are removed first; only a result whose request code matches ends the wait.
        val requestFlow = LocationResultFlow(activityResult.filterNotNull(), requestCode)
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivityForResult(intent, requestCode)
        // Suspends until the first matching result, then stops collecting.
        requestFlow.first()
    }

    var pendingRequest: CompletableDeferred<Unit>? = null


    suspend fun enableLocationService(locationManager: LocationManager, provider: String): Boolean {
        coroutineScope {
            requestEnableLocationServiceInSettings()
        }
        // The provider is checked only after settings returns, so the result is true only if the
        // provider is on at that moment.
        return locationManager.isProviderEnabled(provider)
    }
}
