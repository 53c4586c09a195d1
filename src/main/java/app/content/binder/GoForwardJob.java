/*
 * Turns each value it receives, typed as Unit, into a GO_FORWARD action on the view model's
 * actions. create ignores the value and builds a new instance around the same view model, and
 * invoke runs that instance at once. invokeSuspend emits the action and returns Unit without
 * suspending.
 */
package app.content.binder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$3$2",
        f = "InternalBrowserControlViewModelBinder.kt",
        l = {},
        m = "invokeSuspend")
public final class GoForwardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public GoForwardJob(InternalBrowserControlViewModel viewModel, Continuation<? super GoForwardJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GoForwardJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((GoForwardJob) (Object) this.create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The result of tryEmit is ignored, so an action that is refused is not retried and that
        // tap has no effect.
        this.viewModel.actions.tryEmit(InternalBrowserControlViewModel.Action.GO_FORWARD);
        return Unit.INSTANCE;
    }

    public final InternalBrowserControlViewModel viewModel;
}
