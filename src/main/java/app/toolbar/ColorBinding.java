/*
 * Applies each ToolbarColors value it receives to the toolbar view by setting the background and
 * title text colors. As a coroutine lambda, create copies the captured binding into a fresh
 * instance that holds the value in L$0. invoke runs that instance through invokeSuspend, which
 * reads L$0 and updates the view without suspending.
 */
package app.toolbar;

import app.binding.ToolbarBinding;

import db.ToolbarColors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import welbemex.kurogo.views.Toolbar;

@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$4", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class ColorBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToolbarBinding $binding;

    public ColorBinding(ToolbarBinding $binding, Continuation<? super ColorBinding> $completion) {
        super(2, (Continuation) $completion);
        this.$binding = $binding;
    }

    // Building a new instance for each value keeps one emission's colors in its own L$0, so later
    // values never overwrite an instance that is still running.
    @Override
    public final Continuation<Unit> create(Object toolbarColors, Continuation<?> completion) {
        ColorBinding colorBinding = new ColorBinding(this.$binding, (Continuation) completion);
        colorBinding.L$0 = toolbarColors;
        return (Continuation<Unit>) (Continuation) colorBinding;
    }

    @Override
    public final Object invoke(Object toolbarColors, Object continuation) {
        return ((ColorBinding) (Object) create((ToolbarColors) toolbarColors, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // invoke always passes Unit, so this throws only when invokeSuspend is resumed with a
        // failed result.
        ResultKt.throwOnFailure($result);
        ToolbarColors theme = (ToolbarColors) this.L$0;
        Toolbar toolbarView = this.$binding.toolbar;
        // The colors object is dereferenced here, so a null ToolbarColors emission throws
        // NullPointerException before the view changes.
        toolbarView.setBackgroundColor(theme.backgroundColor);
        toolbarView.setTitleTextColor(theme.titleTextColor);
        return Unit.INSTANCE;
    }
}
