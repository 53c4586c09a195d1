package app.interception

import android.webkit.JavascriptInterface

/** The page script's way to the app, added to the web view as the "interception" JavaScript interface. */
class InterceptionInterface(private val onMessage: (String) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String) = onMessage(message)
}
