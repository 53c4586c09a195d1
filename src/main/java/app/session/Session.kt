package app.session

import app.content.binder.JavaScriptCallbackPayload
import app.interception.InterceptionInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A page's script session: the page script's messages through the "interception" interface reach [onEvent] in
 * [scope] (JavaScript interface calls come on the web view's own thread).
 */
class Session(private val scope: CoroutineScope, private val onEvent: (SessionEvent) -> Unit) {
    val interceptionInterface = InterceptionInterface { message ->
        scope.launch { onEvent(JavaScriptCallbackPayload(message)) }
    }
}
