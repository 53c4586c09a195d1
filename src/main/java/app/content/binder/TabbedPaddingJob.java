/*
 * Keeps the bottom padding of a FrameBinding's root view equal to the bottom of each Insets value
 * it receives, leaving left, top and right untouched. create makes a new instance around the same
 * binding and stores the insets. invoke casts its value to Insets and runs that instance
 * immediately. invokeSuspend sets the padding and returns Unit without suspending.
 */
package app.content.binder;

import android.view.View;
import app.binding.FrameBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.core.graphics.Insets;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "welbemex.kurogo.content.viewmodel.TabbedContentViewModelBinder$bind$1",
        f = "TabbedContentViewModelBinder.kt",
        l = {},
        m = "invokeSuspend")
public final class TabbedPaddingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the insets that create stores. invokeSuspend casts them and reads bottom, so an
    // instance that create never filled would fail there.
    public Object insets;

    public TabbedPaddingJob(FrameBinding binding, Continuation<? super TabbedPaddingJob> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object insets, Continuation<?> completion) {
        TabbedPaddingJob job = new TabbedPaddingJob(this.binding, (Continuation) completion);
        job.insets = insets;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object insets, Object completion) {
        return ((TabbedPaddingJob) (Object) this.create((Insets) insets, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Insets currentInsets = (Insets) this.insets;
        View root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The current padding is read back for the other three sides, so only bottom changes. For
        // example, paddings of 0, 24, 0, 16 with an inset bottom of 32 become 0, 24, 0, 32.
        int bottom = currentInsets.bottom;
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottom);
        return Unit.INSTANCE;
    }

    public final FrameBinding binding;

}
