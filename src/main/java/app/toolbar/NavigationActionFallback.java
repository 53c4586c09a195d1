package app.toolbar;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when navigationMenuAction changes. Like the resolver, it lets a real current action show
 * through a hidden menu action.
 */
public final class NavigationActionFallback extends Lambda implements Function1 {
    public final MediatorLiveData<NavigationAction> $liveData;
    public final ToolbarViewModel $viewModel;

    public NavigationActionFallback(MediatorLiveData<NavigationAction> $liveData, ToolbarViewModel $viewModel) {
        super(1);
        this.$liveData = $liveData;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        NavigationAction action = (NavigationAction) it;
        // A null menu action is treated as none, which lets the current action show through.
        if (action == null) {
            action = NoNavigationAction.INSTANCE;
        }
        // Without a menu action, or with a hidden one while a real action is current, fall back to the current action.
        NavigationAction navigationAction = Intrinsics.areEqual(action, NoNavigationAction.INSTANCE)
                || action instanceof HiddenNavigationAction && this.$viewModel.currentAction.getValue() != null
                        && !Intrinsics.areEqual(this.$viewModel.currentAction.getValue(), NoNavigationAction.INSTANCE)
                ? this.$viewModel.currentAction.getValue() : action;
        // This may be null if currentAction was set to null.
        this.$liveData.setValue(navigationAction);
        return Unit.INSTANCE;
    }
}
