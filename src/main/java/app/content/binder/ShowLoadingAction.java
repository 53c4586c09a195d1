package app.content.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the loading flag to true; HideLoadingAction sets it back to false.
 */
public final class ShowLoadingAction extends Lambda implements Function0 {
    public ShowLoadingAction(NavigationMenuViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
