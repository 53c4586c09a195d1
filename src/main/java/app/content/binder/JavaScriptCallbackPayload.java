package app.content.binder;

import app.session.SessionEvent;

/**
 * A message from the page's script through the "interception" interface.
 */
public final class JavaScriptCallbackPayload implements SessionEvent {
    public final String message;

    public JavaScriptCallbackPayload(String message) {
        this.message = message;
    }
}
