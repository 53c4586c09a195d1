/*
 * Handles each navigation click by running the callback of whichever action the view model
 * currently resolves to. The click's Unit value is unused, so create builds a fresh instance that
 * holds only the view model.
 */
package app.toolbar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "welbemex.kurogo.toolbar.ToolbarViewModelBinder$bind$8", f = "ToolbarViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class NavigationActionBinding extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToolbarViewModel $viewModel;

    public NavigationActionBinding(ToolbarViewModel $viewModel, Continuation<? super NavigationActionBinding> $completion) {
        super(2, (Continuation) $completion);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object unit, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NavigationActionBinding(this.$viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((NavigationActionBinding) (Object) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Reading the value at click time rather than at bind time runs the latest resolved
        // action. With NoNavigationAction the callback is UnitSupplier, so the click does nothing.
        NavigationAction actionToPerform = this.$viewModel.navigationAction.getValue();
        // getValue stays null until the mediator has set a value, and a click in that state is
        // ignored.
        if (actionToPerform != null) {
            actionToPerform.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
