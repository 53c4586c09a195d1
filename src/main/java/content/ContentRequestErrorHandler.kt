package content

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles a request that failed (no answer, bad address): logs it with the request it belongs to, and marks the
 * site as not reached until its data arrives again ([failed], which shows the bottom bar's offline mode).
 */
class ContentRequestErrorHandler {
    val failed = MutableStateFlow(false)

    fun handle(error: Throwable, request: Any?) {
        Log.w("ContentRequest", "request failed: $request", error)
        failed.value = true
    }
}
