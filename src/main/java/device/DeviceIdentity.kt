package device

import android.content.Context
import welbemex.kurogo.application.KurogoApplication

/** The device id the site gave this client in X-Kurogo-Device, kept in the app's preferences; HttpClient sends it back. */
object DeviceIdentity {
    private val preferences get() = KurogoApplication.appContext.getSharedPreferences("device", Context.MODE_PRIVATE)

    var deviceId: String?
        get() = preferences.getString("deviceId", null)
        set(value) = preferences.edit().putString("deviceId", value).apply()
}
