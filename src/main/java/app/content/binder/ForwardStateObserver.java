package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import app.toolbar.NavigationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes the combined navigation state when the loading flag changes, pairing the new flag
 * with the current footer flag.
 */
public final class ForwardStateObserver extends Lambda implements Function1 {
    public ForwardStateObserver(MediatorLiveData<NavigationAction> stateLiveData, NavigationMenuViewModel viewModel) {
        super(1);
        this.stateLiveData = stateLiveData;
        this.viewModel = viewModel;
    }

    public final void invoke(Boolean isLoading) {
        NavigationMenuViewModel viewModel = this.viewModel;
        // A footer value of null counts as hidden, the same as false.
        boolean footerVisible = Intrinsics.areEqual(viewModel.footerState.getValue(), Boolean.TRUE);
        // A null loading value throws here.
        Intrinsics.checkNotNull(isLoading);
        this.stateLiveData.setValue(NavigationMenuViewModel.contentStateFor(viewModel, footerVisible, isLoading));
    }

    public final MediatorLiveData<NavigationAction> stateLiveData;
    public final NavigationMenuViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        this.invoke((Boolean) value);
        return Unit.INSTANCE;
    }
}
