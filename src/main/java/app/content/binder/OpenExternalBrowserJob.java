/*
 * Turns each value it receives, typed as Unit, into an OPEN_IN_EXTERNAL_BROWSER action on the view
 * model's actions. create ignores the value and makes a new instance around the same view model.
 * invoke runs that instance at once. invokeSuspend emits the action and returns Unit without
 * suspending. InternalBrowserControlBinder feeds it from the external browser button's callback
 * flow.
 */
package app.content.binder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$4",
        f = "InternalBrowserControlViewModelBinder.kt",
        l = {},
        m = "invokeSuspend")
public final class OpenExternalBrowserJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public OpenExternalBrowserJob(InternalBrowserControlViewModel viewModel, Continuation<? super OpenExternalBrowserJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenExternalBrowserJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((OpenExternalBrowserJob) (Object) this.create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The boolean that tryEmit returns is discarded, so an emit that is turned down is neither
        // retried nor reported.
        this.viewModel.actions.tryEmit(InternalBrowserControlViewModel.Action.OPEN_IN_EXTERNAL_BROWSER);
        return Unit.INSTANCE;
    }

    public final InternalBrowserControlViewModel viewModel;
}
