package api.sequence

import org.json.JSONException
import org.json.JSONObject

/**
 * A parsed hello response: [Empty], an [Error] the site answered, or the site's data as a
 * [SequenceItem]. The site sends an envelope: {"error": {"code": 9, "message": "..."}} or
 * {"response": {...}}.
 */
sealed class ApiResponse {
    object Empty : ApiResponse()

    class Error(val error: ApiError) : ApiResponse()

    companion object {
        /**
         * [parser] maps the envelope's "response" member to the item's value. A body that is no JSON
         * object, or carries neither member, is [Empty].
         */
        fun parse(body: String, parser: (Any?) -> Any?): ApiResponse {
            val json = try {
                JSONObject(body)
            } catch (e: JSONException) {
                return Empty
            }
            val error = json.optJSONObject("error")
            return when {
                error != null -> Error(ApiError(error.optInt("code"), error.optString("message")))
                json.isNull("response") -> Empty
                else -> SequenceItem(parser(json.get("response")))
            }
        }
    }
}

data class ApiError(val code: Int, val message: String)

/** The site's data: [value] is what the parser made of the envelope's "response" member. */
class SequenceItem(@JvmField val value: Any?) : ApiResponse()
