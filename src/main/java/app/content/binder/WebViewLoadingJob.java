/*
 * Clears the view model's loading flag when a view state is present. create ignores its argument
 * and rebuilds the job from the same state and view model, and invoke runs that copy immediately.
 * invokeSuspend sets loadingState to false only when viewState is non-null, then returns Unit
 * without suspending.
 */
package app.content.binder;

import app.content.state.ThemeState;
import e8.ResultKt;
import e8.Unit;
import coroutine.context.Continuation;
import i8.CoroutineSingletons;
import j8.DebugMetadata;
import j8.SuspendLambda;
import o8.Function2;
import y8.CoroutineScope;

@DebugMetadata(
        c = "welbemex.kurogo.content.viewmodel.WebViewViewModel$1$1$1",
        f = "WebViewViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class WebViewLoadingJob extends SuspendLambda implements Function2 {
    public final ThemeState viewState;
    public final WebViewViewModel viewModel;

    public WebViewLoadingJob(ThemeState viewState, WebViewViewModel viewModel, Continuation<? super WebViewLoadingJob> completion) {
        super(2, (Continuation) completion);
        this.viewState = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WebViewLoadingJob(this.viewState, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WebViewLoadingJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // With a null viewState the loading flag is left exactly as it was.
        if (this.viewState != null) {
            this.viewModel.loadingState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
