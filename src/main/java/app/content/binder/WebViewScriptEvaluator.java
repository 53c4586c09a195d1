package app.content.binder;

import android.webkit.WebView;
import app.binding.SwipeWebBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * For each emitted payload, evaluates its script in the bound WebView.
 */
@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.WebViewViewModelBinder$bind$11", f = "WebViewViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class WebViewScriptEvaluator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SwipeWebBinding $binding;
    public /* synthetic */ Object payload;

    public WebViewScriptEvaluator(SwipeWebBinding swipeWebBinding, Continuation<? super WebViewScriptEvaluator> continuation) {
        super(2, (Continuation) continuation);
        this.$binding = swipeWebBinding;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WebViewScriptEvaluator webViewScriptEvaluator = new WebViewScriptEvaluator(this.$binding, (Continuation) continuation);
        // Each emission gets a fresh instance holding its own payload, so runs never see each
        // other's value.
        webViewScriptEvaluator.payload = obj;
        return (Continuation<Unit>) (Continuation) webViewScriptEvaluator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewScriptEvaluator) (Object) create((ScriptPayload) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScriptPayload scriptPayload = (ScriptPayload) this.payload;
        WebView webView = this.$binding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        // A null payload or a null script is skipped without error.
        if (scriptPayload != null) {
            String str = (String) scriptPayload.getScript();
            if (str != null) {
                // No result callback is passed, so whatever the script returns is discarded.
                webView.evaluateJavascript(str, null);
            }
        }
        return Unit.INSTANCE;
    }
}
