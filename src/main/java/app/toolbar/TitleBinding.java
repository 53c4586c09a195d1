/*
 * Sets the toolbar title from each value the view model's title source emits. create stores the
 * value in L$0 of a fresh instance built around the same binding, and invokeSuspend applies it
 * without suspending.
 */
package app.toolbar;

import app.binding.ToolbarBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$3", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class TitleBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToolbarBinding $binding;

    public TitleBinding(ToolbarBinding $binding, Continuation<? super TitleBinding> $completion) {
        super(2, (Continuation) $completion);
        this.$binding = $binding;
    }

    @Override
    public final Continuation<Unit> create(Object title, Continuation<?> completion) {
        TitleBinding titleBinding = new TitleBinding(this.$binding, (Continuation) completion);
        titleBinding.L$0 = title;
        return (Continuation<Unit>) (Continuation) titleBinding;
    }

    @Override
    public final Object invoke(Object title, Object continuation) {
        // The cast accepts only a String or null, so any other emitted type fails here with
        // ClassCastException before the title changes.
        return ((TitleBinding) (Object) create((String) title, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        String title = (String) this.L$0;
        // A null title passes the cast and reaches setTitle unchanged.
        this.$binding.toolbar.setTitle(title);
        return Unit.INSTANCE;
    }
}
