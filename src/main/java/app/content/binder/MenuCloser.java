package app.content.binder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the menu's open flag to false; MenuOpener sets it back to true.
 */
public final class MenuCloser extends Lambda implements Function0 {
    public MenuCloser(NavigationMenuViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.isOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
