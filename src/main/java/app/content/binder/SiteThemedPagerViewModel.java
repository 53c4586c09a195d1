package app.content.binder;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import b9.Flow;
import db.SiteTheme;
import f8.EmptyList;
import java.util.List;
import p8.Intrinsics;

/**
 * Holds the page list and the selected index. The selected page follows whichever of the two
 * changed last.
 */
public final class SiteThemedPagerViewModel extends ViewModel {
    public final androidx.lifecycle.h_2 siteThemeLiveData;
    public final MutableLiveData<List<ViewModel>> pagesLiveData;
    public final MutableLiveData<Integer> selectedIndexLiveData;
    public final MediatorLiveData selectedPageLiveData;

    public SiteThemedPagerViewModel(Flow<SiteTheme> siteTheme) {
        super();
        Intrinsics.checkNotNullParameter(siteTheme, "siteTheme");
        this.siteThemeLiveData = androidx.lifecycle.u_2.d(siteTheme);
        // Starts with no pages and index 0, so the selected page is null until pages arrive.
        this.pagesLiveData = new MutableLiveData<List<ViewModel>>((List) EmptyList.INSTANCE);
        this.selectedIndexLiveData = new MutableLiveData<>(Integer.valueOf(0));
        MediatorLiveData<ViewModel> selectedPage = new MediatorLiveData<>();
        SelectedPageMapper pagesMapper = new SelectedPageMapper(selectedPage, this);
        // Both sources feed one mediator. A change to either source recomputes the selection from
        // the other source's current value. Example: pages [A, B] with index 1 select B, and index
        // 5 selects null.
        selectedPage.addSource(this.pagesLiveData, new ObserverAdapter(pagesMapper));
        PageListMapper indexMapper = new PageListMapper(selectedPage, this);
        selectedPage.addSource(this.selectedIndexLiveData, new ObserverAdapter(indexMapper));
        this.selectedPageLiveData = selectedPage;
    }
}
