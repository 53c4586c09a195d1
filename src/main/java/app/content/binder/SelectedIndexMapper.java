/*
 * Recomputes the selected page when the selected index changes. It looks the index up in the view
 * model's current page list and publishes to the mediator either the page or null when the index
 * is out of range. SelectedPageMapper does the same when the list changes.
 */
package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedIndexMapper extends Lambda implements Function1 {
    public SelectedIndexMapper(MediatorLiveData selectedPageLiveData, SiteThemedPagerViewModel viewModel) {
        super(1);
        this.selectedPageLiveData = selectedPageLiveData;
        this.viewModel = viewModel;
    }

    public final void invoke(Integer index) {
        // A page list that has not been set is treated as empty, so any index then yields null.
        Object pages = this.viewModel.pagesLiveData.getValue();
        if (pages == null) {
            pages = EmptyList.INSTANCE;
        }

        // A null index throws here, but a negative or too-large one does not, because getOrNull
        // returns null. For example, two pages with index 2 publish null.
        Intrinsics.checkNotNull(index);
        this.selectedPageLiveData.setValue(CollectionsKt.getOrNull((List) pages, index));
    }

    public final MediatorLiveData selectedPageLiveData;
    public final SiteThemedPagerViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        this.invoke((Integer) value);
        return Unit.INSTANCE;
    }
}
