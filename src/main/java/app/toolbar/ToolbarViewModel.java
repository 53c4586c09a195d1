/*
 * Holds the toolbar's state as LiveData and derives the title and navigation state from it.
 * Callers write isLoading, titleText, menuItems, currentAction and showUserTitle. The theme and
 * the page's user title come from flows. navigationAction merges currentAction with the injected
 * navigationMenuAction through NavigationActionResolver and NavigationActionFallback, and
 * showNavigationButton is computed from that result.
 */
package app.toolbar;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataMerger;
import app.menu.MenuItemViewModel;

import db.ToolbarColors;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class ToolbarViewModel extends ViewModel {
    public final LiveData<NavigationAction> navigationMenuAction;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> titleText;
    public final LiveData<ToolbarColors> theme;
    public final MutableLiveData<List<MenuItemViewModel>> menuItems;
    /**
     * This starts at NoNavigationAction rather than null, so the first resolution without a menu
     * action yields INSTANCE, which IsActionPresent maps to false.
     */
    public final MutableLiveData<NavigationAction> currentAction;
    public final MutableLiveData<Boolean> showUserTitle;
    public final MediatorLiveData userTitle;
    public final MediatorLiveData title;
    public final MediatorLiveData<NavigationAction> navigationAction;
    public final LiveData showNavigationButton;

    public ToolbarViewModel(Flow themeFlow, MediatorLiveData navigationMenuAction, Flow pageStateFlow) {
        Intrinsics.checkNotNullParameter(navigationMenuAction, "navigationMenuAction");
        this.navigationMenuAction = navigationMenuAction;
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.titleText = new MutableLiveData<>();
        this.theme = FlowLiveDataConversions.asLiveData(themeFlow);
        this.menuItems = new MutableLiveData<>((List) EmptyList.INSTANCE);
        this.currentAction = new MutableLiveData<>(NoNavigationAction.INSTANCE);
        this.showUserTitle = new MutableLiveData<>(Boolean.TRUE);
        this.userTitle = LiveDataMerger.merge(Transformations.map(FlowLiveDataConversions.asLiveData(pageStateFlow), NullableValueMapper.INSTANCE), this.showUserTitle);
        this.title = LiveDataMerger.merge(this.titleText, Transformations.map(this.userTitle, IsTextNull.INSTANCE));
        // Both callbacks write this one mediator and read the view model's currentAction and
        // navigationMenuAction, so those fields are assigned before the sources are added.
        MediatorLiveData<NavigationAction> mediatorLiveData = new MediatorLiveData<>();
        NavigationActionResolver resolver = new NavigationActionResolver(mediatorLiveData, this);
        mediatorLiveData.addSource(this.currentAction, new ObserverFunctionAdapter(resolver));
        NavigationActionFallback fallback = new NavigationActionFallback(mediatorLiveData, this);
        mediatorLiveData.addSource(navigationMenuAction, new ObserverFunctionAdapter(fallback));
        this.navigationAction = mediatorLiveData;
        // A HiddenNavigationAction result still maps to true here, and only none or null map to
        // false.
        this.showNavigationButton = Transformations.map(this.navigationAction, IsActionPresent.INSTANCE);
    }
}
