/*
 * Shows the toolbar image while loading and removes it from the layout otherwise, following each
 * isLoading value. create copies the binding into a fresh instance that holds the value in L$0,
 * and invokeSuspend applies it without suspending.
 */
package app.toolbar;

import android.view.View;

import app.binding.ToolbarBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$2", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class VisibilityBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToolbarBinding $binding;

    public VisibilityBinding(ToolbarBinding $binding, Continuation<? super VisibilityBinding> $completion) {
        super(2, (Continuation) $completion);
        this.$binding = $binding;
    }

    @Override
    public final Continuation<Unit> create(Object isLoading, Continuation<?> completion) {
        VisibilityBinding visibilityBinding = new VisibilityBinding(this.$binding, (Continuation) completion);
        visibilityBinding.L$0 = isLoading;
        return (Continuation<Unit>) (Continuation) visibilityBinding;
    }

    @Override
    public final Object invoke(Object isLoading, Object continuation) {
        return ((VisibilityBinding) (Object) create((Boolean) isLoading, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Boolean isLoading = (Boolean) this.L$0;
        // The visibility change applies to toolbarImage, not to the toolbar view itself.
        View toolbarContainer = this.$binding.toolbarImage;
        Intrinsics.checkNotNullExpressionValue(toolbarContainer, "toolbarContainer");
        // A null flag throws here, so the source must emit only true or false, and it starts at
        // false.
        Intrinsics.checkNotNull(isLoading);
        // GONE rather than INVISIBLE frees the image's space, so a false following a true both
        // hides the image and collapses its area.
        toolbarContainer.setVisibility(isLoading.booleanValue() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
