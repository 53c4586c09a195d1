/*
 * Applies each emitted Insets value to the toolbar's padding, using the left, top and right insets
 * and keeping the existing bottom padding. create copies the binding into a fresh instance that
 * holds the insets in L$0, and invoke runs that instance straight through invokeSuspend.
 */
package app.toolbar;

import android.view.View;

import androidx.core.graphics.Insets;

import app.binding.ToolbarBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$1", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class PaddingBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToolbarBinding $binding;

    public PaddingBinding(ToolbarBinding $binding, Continuation<? super PaddingBinding> $completion) {
        super(2, (Continuation) $completion);
        this.$binding = $binding;
    }

    @Override
    public final Continuation<Unit> create(Object insets, Continuation<?> completion) {
        PaddingBinding paddingBinding = new PaddingBinding(this.$binding, (Continuation) completion);
        paddingBinding.L$0 = insets;
        return (Continuation<Unit>) (Continuation) paddingBinding;
    }

    @Override
    public final Object invoke(Object insets, Object continuation) {
        return ((PaddingBinding) (Object) create((Insets) insets, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Insets insets = (Insets) this.L$0;
        View toolbar = this.$binding.toolbar;
        Intrinsics.checkNotNull(toolbar);
        // Padding is replaced rather than added to, so repeated emissions never accumulate. For
        // example, insets (0, 24, 0, 48) with a bottom padding of 8 give padding (0, 24, 0, 8),
        // and the bottom inset is ignored.
        int paddingBottom = toolbar.getPaddingBottom();
        toolbar.setPadding(insets.left, insets.top, insets.right, paddingBottom);
        return Unit.INSTANCE;
    }
}
