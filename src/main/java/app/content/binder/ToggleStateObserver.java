package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import app.toolbar.NavigationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the combined navigation state when the footer flag changes, pairing the new flag with
 * the current loading flag.
 */
public final class ToggleStateObserver extends Lambda implements Function1 {
    public ToggleStateObserver(MediatorLiveData<NavigationAction> stateLiveData, NavigationMenuViewModel viewModel) {
        super(1);
        this.stateLiveData = stateLiveData;
        this.viewModel = viewModel;
    }

    public final void invoke(Boolean footerVisible) {
        // A null footer value throws here.
        Intrinsics.checkNotNull(footerVisible);
        NavigationMenuViewModel viewModel = this.viewModel;
        NavigationAction value = NavigationMenuViewModel.contentStateFor(viewModel, footerVisible,
                Intrinsics.areEqual(viewModel.isLoading.getValue(), Boolean.TRUE));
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
