package app.content.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the menu's open flag to true; MenuCloser sets it back to false.
 */
public final class MenuOpener extends Lambda implements Function0 {
    public MenuOpener(NavigationMenuViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.isOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
