package app.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.content.binder.SiteThemedPagerViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.List;

import welbemex.kurogo.views.BottomBarLoader;

/**
 * The bottom navigation: its tabs, the selected index (the pager's, so a chosen tab selects its page), the
 * loader's mode (null hides the loader) and what the loader's refresh button runs.
 */
public final class BottomNavigationViewModel extends ViewModel {
    public final MutableLiveData<List<MenuItemViewModel>> tabs;
    public final MutableLiveData<Integer> selectedIndex;
    public final MutableLiveData<BottomBarLoader.IndicatorMode> loaderMode;
    public final Function0<Unit> onRefresh;

    public BottomNavigationViewModel(SiteThemedPagerViewModel pager, Function0<Unit> onRefresh) {
        this.tabs = new MutableLiveData<>((List) EmptyList.INSTANCE);
        this.selectedIndex = pager.selectedIndexLiveData;
        this.loaderMode = new MutableLiveData<>(null);
        this.onRefresh = onRefresh;
    }
}
