/*
 * Recomputes the selected page when the page list changes. It reads the view model's current
 * selected index and publishes the page at that position, or null, to the mediator.
 * SelectedIndexMapper handles the other direction, when the index changes.
 */
package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedPageMapper extends Lambda implements Function1 {
    public SelectedPageMapper(MediatorLiveData<ViewModel> selectedPageLiveData, SiteThemedPagerViewModel viewModel) {
        super(1);
        this.selectedPageLiveData = selectedPageLiveData;
        this.viewModel = viewModel;
    }

    public final void invoke(List<? extends ViewModel> pages) {
        Intrinsics.checkNotNull(pages);
        Number index = this.viewModel.selectedIndexLiveData.getValue();
        // An unset index counts as 0. Three new pages with no index set select the first page, and
        // an empty list publishes null.
        this.selectedPageLiveData.setValue(CollectionsKt.getOrNull(pages, (index == null ? Integer.valueOf(0) : index).intValue()));
    }

    public final MediatorLiveData<ViewModel> selectedPageLiveData;
    public final SiteThemedPagerViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        this.invoke((List) value);
        return Unit.INSTANCE;
    }
}
