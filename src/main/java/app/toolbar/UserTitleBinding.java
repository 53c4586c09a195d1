/*
 * Writes each user title it is handed to the binding's toolbar as its subtitle. create copies the
 * binding into a fresh body that holds the title in L$0, and invoke runs that body at once.
 * Nothing suspends, so each run finishes in a single call and returns Unit.
 */
package app.toolbar;

import app.binding.ToolbarBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows each user title emission as the toolbar's subtitle, under the title; null clears it.
 */
@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$7", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class UserTitleBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ToolbarBinding $binding;

    public UserTitleBinding(ToolbarBinding $binding, Continuation<? super UserTitleBinding> $completion) {
        super(2, (Continuation) $completion);
        this.$binding = $binding;
    }

    @Override
    public final Continuation<Unit> create(Object userTitle, Continuation<?> completion) {
        UserTitleBinding userTitleBinding = new UserTitleBinding(this.$binding, (Continuation) completion);
        // L$0 carries the title into invokeSuspend, and a null title passes through unchanged.
        userTitleBinding.L$0 = userTitle;
        return (Continuation<Unit>) (Continuation) userTitleBinding;
    }

    @Override
    public final Object invoke(Object userTitle, Object continuation) {
        // The cast accepts a String or null; any other value throws ClassCastException.
        return ((UserTitleBinding) (Object) create((String) userTitle, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed result; a fresh run receives Unit and goes on.
        ResultKt.throwOnFailure($result);
        this.$binding.toolbar.setSubtitle((String) this.L$0);
        return Unit.INSTANCE;
    }
}
