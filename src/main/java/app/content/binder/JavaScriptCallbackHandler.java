/*
 * Forwards each JavaScript callback payload it receives to the view model's javaScriptHandler and
 * returns Unit. A null payload is rejected by the parameter check before the handler is reached.
 */
package app.content.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JavaScriptCallbackHandler extends Lambda implements Function1 {
    public final WebViewViewModel viewModel;

    public JavaScriptCallbackHandler(WebViewViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        JavaScriptCallbackPayload javaScriptCallbackPayload = (JavaScriptCallbackPayload) value;
        Intrinsics.checkNotNullParameter(javaScriptCallbackPayload, "javaScriptCallbackPayload");
        this.viewModel.javaScriptHandler.handle(javaScriptCallbackPayload);
        return Unit.INSTANCE;
    }
}
