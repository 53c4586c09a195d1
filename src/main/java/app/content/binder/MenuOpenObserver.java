package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import app.toolbar.NavigationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the combined navigation state when the open flag changes, pairing the new flag
 * with the current has-menu flag.
 */
public final class MenuOpenObserver extends Lambda implements Function1 {
    public MenuOpenObserver(MediatorLiveData<NavigationAction> stateLiveData, NavigationMenuViewModel viewModel) {
        super(1);
        this.stateLiveData = stateLiveData;
        this.viewModel = viewModel;
    }

    public final void invoke(Boolean isOpen) {
        NavigationMenuViewModel viewModel = this.viewModel;
        // A has-menu value of null counts as no menu, the same as false.
        boolean hasMenu = Intrinsics.areEqual(viewModel.hasMenu.getValue(), Boolean.TRUE);
        // A null open value throws here.
        Intrinsics.checkNotNull(isOpen);
        this.stateLiveData.setValue(NavigationMenuViewModel.navigationActionFor(viewModel, hasMenu, isOpen));
    }

    public final MediatorLiveData<NavigationAction> stateLiveData;
    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        this.invoke((Boolean) value);
        return Unit.INSTANCE;
    }
}
