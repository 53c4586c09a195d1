package logging

import android.util.Log

object Logger {
    private const val TAG = "Kurogo"

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
