package app.content.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the loading flag to false; ShowLoadingAction sets it back to true.
 */
public final class HideLoadingAction extends Lambda implements Function0 {
    public HideLoadingAction(NavigationMenuViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
