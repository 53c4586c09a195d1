/*
 * Collector action that runs a script payload in the web view. Each emitted ScriptPayload gets a
 * fresh instance through create, and invokeSuspend reads its payload field. A null payload, or a
 * payload with a null script, does nothing. Otherwise the script goes to
 * WebView.evaluateJavascript with no result callback, so any result is discarded.
 */
package app.content.binder;

import android.webkit.WebView;
import app.binding.SwipeWebBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.WebViewViewModelBinder$bind$11", f = "WebViewViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class WebViewScriptEvaluator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwipeWebBinding binding;
    public Object payload;

    public WebViewScriptEvaluator(SwipeWebBinding binding, Continuation<? super WebViewScriptEvaluator> continuation) {
        super(2, (Continuation) continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        WebViewScriptEvaluator evaluator = new WebViewScriptEvaluator(this.binding, (Continuation) continuation);
        evaluator.payload = value;
        return (Continuation<Unit>) (Continuation) evaluator;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null value passes the cast and is then caught by the null check below.
        return ((WebViewScriptEvaluator) (Object) create((ScriptPayload) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ScriptPayload scriptPayload = (ScriptPayload) this.payload;
        WebView webView = this.binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        if (scriptPayload != null) {
            String script = scriptPayload.getScript();
            if (script != null) {
                // WebView calls belong on the thread that created the view, so the collecting
                // scope must run on that UI thread.
                webView.evaluateJavascript(script, null);
            }
        }
        return Unit.INSTANCE;
    }
}
