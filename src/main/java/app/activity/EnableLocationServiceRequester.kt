package app.activity

import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import b9.k0_2
import edu.rit.ritmobile.R
import y8.i0_2

class EnableLocationServiceRequester(
    val activityResult: b9.f_2<ActivityResult>,
    val launcher: suspend () -> AppCompatActivity
) {

    // Opens the system location settings and waits for the result with the matching request code
    suspend fun requestEnableLocationServiceInSettings() {
        val activity = launcher()
        // The same request code is used to launch settings and to filter results, so only this
        // request's result is awaited.
        val requestCode = activity.resources.getInteger(R.integer.enable_location_services_in_settings_request_code)
        val requestFlow = LocationResultFlow(k0_2(activityResult), requestCode)
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivityForResult(intent, requestCode)
        c.w0_2.k(requestFlow)
    }

    var pendingRequest: y8.r_2<Unit>? = null


    suspend fun enableLocationService(locationManager: LocationManager, provider: String): Boolean {
        i0_2.c {
            requestEnableLocationServiceInSettings()
        }
        // The answer comes from the provider's state after settings returns. The result code
        // itself is never read.
        return locationManager.isProviderEnabled(provider)
    }
}
