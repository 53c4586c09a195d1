package app.content.binder;

import e8.Unit;
import o8.Function0;
import p8.Lambda;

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
