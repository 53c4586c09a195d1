/*
 * Recomputes the navigation action whenever currentAction changes and writes the result into the
 * mediator that NavigationActionFallback also writes to. It reads navigationMenuAction through the
 * view model and treats null there as NoNavigationAction.
 */
package app.toolbar;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationActionResolver extends Lambda implements Function1 {
    public final ToolbarViewModel $viewModel;
    public final MediatorLiveData<NavigationAction> $liveData;

    public NavigationActionResolver(MediatorLiveData $liveData, ToolbarViewModel $viewModel) {
        super(1);
        this.$viewModel = $viewModel;
        this.$liveData = $liveData;
    }

    @Override
    public final Object invoke(Object it) {
        NavigationAction currentAction = (NavigationAction) it;
        NavigationAction menuAction = this.$viewModel.navigationMenuAction.getValue();
        if (menuAction == null) {
            menuAction = NoNavigationAction.INSTANCE;
        }
        // Intrinsics.areEqual falls back to equals, which the action classes here don't override,
        // so only the shared INSTANCE matches none.
        NoNavigationAction none = NoNavigationAction.INSTANCE;
        // The menu's action wins unless it is none, or hidden while a real action is set.
        NavigationAction resolved = !Intrinsics.areEqual(menuAction, none)
                && (!(menuAction instanceof HiddenNavigationAction) || currentAction == null || Intrinsics.areEqual(currentAction, none))
                ? menuAction : currentAction;
        // For example, a Hidden menu action with a Back current action yields Back, and a Hidden
        // menu action with none current yields Hidden. A none menu action yields whatever is
        // current, even null.
        this.$liveData.setValue(resolved);
        return Unit.INSTANCE;
    }
}
