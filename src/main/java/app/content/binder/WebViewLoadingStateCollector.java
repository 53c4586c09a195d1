/*
 * Collector action for a view model's loading states: each emitted LoadingState sets the loading
 * indicator's visibility and is recorded in the view model's lastState field. create makes a new
 * instance per value and stores the value in loadingState, which invokeSuspend then reads. The
 * body never suspends.
 */
package app.content.binder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.content.viewmodel.WebViewViewModelBinder$bind$10", f = "WebViewViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class WebViewLoadingStateCollector extends SuspendLambda implements Function2 {
    public /* synthetic */ Object loadingState;
    public final /* synthetic */ WebViewViewModel2 viewModel;

    public WebViewLoadingStateCollector(WebViewViewModel2 webViewViewModel2, Continuation<? super WebViewLoadingStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = webViewViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WebViewLoadingStateCollector webViewLoadingStateCollector = new WebViewLoadingStateCollector(this.viewModel, (Continuation) continuation);
        webViewLoadingStateCollector.loadingState = obj;
        return (Continuation<Unit>) (Continuation) webViewLoadingStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Passing Unit.INSTANCE as the result makes throwOnFailure below a no-op. The cast needs
        // each emitted value to be a LoadingState.
        return ((WebViewLoadingStateCollector) (Object) create((LoadingState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = ((LoadingState) this.loadingState).state;
        WebViewViewModel2 webViewViewModel2 = this.viewModel;
        LoadingController loadingController = webViewViewModel2.loadingController;
        // The indicator is visible only for state 0; state 2, or any other nonzero value, hides
        // it.
        loadingController.binding.loadingIndicator.setVisible(i == 0);
        // lastState is overwritten for each value, so it holds the most recent state, for example
        // 2 after the case above.
        webViewViewModel2.lastState = i;
        return Unit.INSTANCE;
    }
}
