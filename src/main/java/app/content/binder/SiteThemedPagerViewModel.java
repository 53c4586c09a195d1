/*
 * Holds a pager's pages, its selected index and the site theme, and derives the selected page from
 * the first two. selectedPageLiveData is a mediator fed by both pagesLiveData and
 * selectedIndexLiveData. Changing either one reruns a lookup that reads the other's current value,
 * and the theme flow is exposed as LiveData.
 */
package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.theme.SiteTheme;
import app.toolbar.ObserverFunctionAdapter;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

public final class SiteThemedPagerViewModel extends ViewModel {
    public final LiveData<SiteTheme> siteThemeLiveData;
    public final MutableLiveData<List<ViewModel>> pagesLiveData;
    public final MutableLiveData<Integer> selectedIndexLiveData;
    public final MediatorLiveData selectedPageLiveData;

    public SiteThemedPagerViewModel(Flow<SiteTheme> siteTheme) {
        super();
        Intrinsics.checkNotNullParameter(siteTheme, "siteTheme");
        // asLiveData collects the theme flow only while the resulting LiveData has active
        // observers.
        this.siteThemeLiveData = FlowLiveDataConversions.asLiveData(siteTheme);
        this.pagesLiveData = new MutableLiveData<List<ViewModel>>((List) EmptyList.INSTANCE);
        // With an empty list and index 0 as starting values, every lookup gives null until pages
        // are supplied.
        this.selectedIndexLiveData = new MutableLiveData<>(Integer.valueOf(0));
        MediatorLiveData<ViewModel> selectedPage = new MediatorLiveData<>();
        SelectedPageMapper pagesMapper = new SelectedPageMapper(selectedPage, this);
        // A mediator only observes its sources while it has an active observer itself, so neither
        // mapper runs before then.
        selectedPage.addSource(this.pagesLiveData, new ObserverFunctionAdapter(pagesMapper));
        SelectedIndexMapper indexMapper = new SelectedIndexMapper(selectedPage, this);
        selectedPage.addSource(this.selectedIndexLiveData, new ObserverFunctionAdapter(indexMapper));
        this.selectedPageLiveData = selectedPage;
    }
}
