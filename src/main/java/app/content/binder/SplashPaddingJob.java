/*
 * Copies the bottom window inset into the bottom padding of an image card's root view and leaves
 * the other three paddings unchanged. create builds a fresh instance around the same binding and
 * keeps the Insets value, and invoke casts the value and runs that instance straight away.
 * invokeSuspend applies the padding and returns Unit without suspending. SplashViewBinder feeds it
 * from a callback flow of the root's insets.
 */
package app.content.binder;

import android.view.View;
import app.binding.ImageCardBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.core.graphics.Insets;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "welbemex.kurogo.content.viewmodel.SplashViewModelBinder$bind$1",
        f = "SplashViewModelBinder.kt",
        l = {},
        m = "invokeSuspend")
public final class SplashPaddingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the insets that create stores. invokeSuspend reads their bottom value, so an instance
    // that create never filled would throw there.
    public Object insets;

    public SplashPaddingJob(ImageCardBinding binding, Continuation<? super SplashPaddingJob> completion) {
        super(2, (Continuation) completion);
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object insets, Continuation<?> completion) {
        SplashPaddingJob job = new SplashPaddingJob(this.binding, (Continuation) completion);
        job.insets = insets;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object insets, Object completion) {
        return ((SplashPaddingJob) (Object) this.create((Insets) insets, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the view is changed.
        ResultKt.throwOnFailure(result);
        Insets currentInsets = (Insets) this.insets;
        View root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Only the bottom padding is replaced each time, so repeated insets do not add up. With
        // paddings of 8, 8, 8, 8 and an inset bottom of 48, the root becomes 8, 8, 8, 48, and a
        // later bottom of 0 makes it 8, 8, 8, 0.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), currentInsets.bottom);
        return Unit.INSTANCE;
    }

    public final ImageCardBinding binding;

}
