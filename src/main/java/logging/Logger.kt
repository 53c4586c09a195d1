/*
 * Sends debug messages to Android's log under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "Kurogo"

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
