package content

import android.util.Log

/** Handles a request that failed (no answer, bad address): logs it with the request it belongs to. */
class ContentRequestErrorHandler {
    fun handle(error: Throwable, request: Any?) {
        Log.w("ContentRequest", "request failed: $request", error)
    }
}
