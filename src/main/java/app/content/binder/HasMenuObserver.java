package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import app.toolbar.NavigationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the combined navigation state when the has-menu flag changes, pairing the new flag with
 * the current open flag.
 */
public final class HasMenuObserver extends Lambda implements Function1 {
    public HasMenuObserver(MediatorLiveData<NavigationAction> stateLiveData, NavigationMenuViewModel viewModel) {
        super(1);
        this.stateLiveData = stateLiveData;
        this.viewModel = viewModel;
    }

    public final void invoke(Boolean hasMenu) {
        // A null has-menu value throws here.
        Intrinsics.checkNotNull(hasMenu);
        NavigationMenuViewModel viewModel = this.viewModel;
        NavigationAction value = NavigationMenuViewModel.navigationActionFor(viewModel, hasMenu,
                Intrinsics.areEqual(viewModel.isOpen.getValue(), Boolean.TRUE));
        this.stateLiveData.setValue(value);
    }

    public final MediatorLiveData<NavigationAction> stateLiveData;
    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        this.invoke((Boolean) value);
        return Unit.INSTANCE;
    }
}
