/*
 * Saves an ApiResponse in private preferences as its JSON envelope string and restores it through
 * ApiResponse.parse, so each kind is read back as the same kind.
 */
package api.sequence

import android.content.Context
import org.json.JSONObject

/** Keeps responses across starts, in the site's envelope form (see [ApiResponse]). */
class Settings(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * The identity parser keeps the stored "response" member as raw JSON, and only a missing key
     * calls default.
     */
    fun get(key: String, default: () -> ApiResponse): ApiResponse =
        preferences.getString(key, null)?.let { ApiResponse.parse(it) { json -> json } } ?: default()

    fun put(key: String, value: ApiResponse) {
        val json = when (value) {
            is ApiResponse.Error -> JSONObject().put(
                "error", JSONObject().put("code", value.error.code).put("message", value.error.message),
            )
            is SequenceItem -> JSONObject().put("response", value.value)
            // Stored as "{}", which parse reads back as Empty.
            ApiResponse.Empty -> JSONObject()
        }
        // apply writes to disk in the background.
        preferences.edit().putString(key, json.toString()).apply()
    }
}
