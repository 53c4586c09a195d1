/*
 * Mirrors each Boolean it receives onto the enabled flag of one ImageButton, which
 * InternalBrowserControlBinder sets to the forward button. create makes a fresh instance around
 * the same button and records the flag in enabledState. invoke casts the value and runs that
 * instance at once. invokeSuspend unboxes the flag into setEnabled and returns Unit without ever
 * suspending.
 */
package app.content.binder;

import android.widget.ImageButton;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$3$1",
        f = "InternalBrowserControlViewModelBinder.kt",
        l = {},
        m = "invokeSuspend")
public final class InternalBrowserEnabledJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the flag that create records. A null value, or an instance that create never filled,
    // makes invokeSuspend throw before the button is touched.
    public Object enabledState;

    public InternalBrowserEnabledJob(ImageButton button, Continuation<? super InternalBrowserEnabledJob> completion) {
        super(2, (Continuation) completion);
        this.button = button;
    }

    @Override
    public final Continuation<Unit> create(Object enabledState, Continuation<?> completion) {
        InternalBrowserEnabledJob job = new InternalBrowserEnabledJob(this.button, (Continuation) completion);
        job.enabledState = enabledState;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object enabled, Object completion) {
        return ((InternalBrowserEnabledJob) (Object) this.create((Boolean) enabled, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean enabled = (Boolean) this.enabledState;
        // Stops on null here, because setEnabled needs an unboxed boolean.
        Intrinsics.checkNotNull(enabled);
        this.button.setEnabled(enabled);
        return Unit.INSTANCE;
    }

    public final ImageButton button;

}
