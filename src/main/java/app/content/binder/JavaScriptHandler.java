package app.content.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the page script's messages: each is a URL the page asks to open, handled like a link the user follows.
 */
public final class JavaScriptHandler {
    public final Function1<String, Unit> openUrl;

    public JavaScriptHandler(Function1<String, Unit> openUrl) {
        this.openUrl = openUrl;
    }

    public final void handle(JavaScriptCallbackPayload payload) {
        this.openUrl.invoke(payload.message);
    }
}
