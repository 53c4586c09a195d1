/*
 * Wires a BottomNavigationViewModel to a bottom navigation view within the given coroutine scope.
 * Each tabs emission rebuilds the menu and then rechecks the current selectedIndex, and each
 * selectedIndex emission checks the matching item. The item listener writes the chosen id back to
 * selectedIndex before running the tab's action. loaderMode drives both the loader's visibility
 * and its indicator mode, and the refresh button calls onRefresh.
 */
package app.menu;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binding.BottomNavigationBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import edu.rit.ritmobile.R;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import java.util.List;

import welbemex.kurogo.views.BottomBarLoader;

/**
 * Shows the tabs in the bottom navigation (an item per tab, its id the tab's index) and the loader over it.
 * Choosing an enabled tab selects its index and runs its action; a change of the index checks its tab.
 */
public final class BottomNavigationBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel model) {
        BottomNavigationView navigation = ((BottomNavigationBinding) viewBinding).rootView;
        BottomNavigationViewModel viewModel = (BottomNavigationViewModel) model;
        ViewBindingHelper.collectIn(viewModel.tabs, coroutineScope, (tabs, continuation) -> {
            Menu menu = navigation.getMenu();
            // Cleared first so that a new list replaces the old items instead of being appended to
            // them.
            menu.clear();
            for (int index = 0; index < tabs.size(); index++) {
                MenuItemViewModel tab = tabs.get(index);
                // Both the id and the order are the list index, so the third tab gets id 2; the
                // selection listener and checkTab rely on that id.
                MenuItem item = menu.add(Menu.NONE, index, index, tab.title);
                if (tab.defaultIconDrawableId != null) {
                    item.setIcon(tab.defaultIconDrawableId);
                }
                item.setEnabled(tab.enabled);
            }
            // Rechecks after the rebuild because clearing drops the checked state; an index with
            // no item in the new list leaves nothing checked here.
            checkTab(navigation, viewModel.selectedIndex.getValue());
            return Unit.INSTANCE;
        });
        ViewBindingHelper.collectIn(viewModel.selectedIndex, coroutineScope, (index, continuation) -> {
            checkTab(navigation, index);
            return Unit.INSTANCE;
        });
        // A disabled tab's item is never selected: the menu refuses it before this runs.
        navigation.setOnItemSelectedListener(item -> {
            // The item id is used as an index into the current tab list, so that list must still
            // be the one the menu was built from.
            MenuItemViewModel tab = viewModel.tabs.getValue().get(item.getItemId());
            viewModel.selectedIndex.setValue(item.getItemId());
            // The action is called with its own tab.
            tab.action.invoke(tab);
            return true;
        });
        BottomBarLoader loader = navigation.findViewById(R.id.bottom_bar_loader);
        ViewBindingHelper.collectIn(viewModel.loaderMode, coroutineScope, (mode, continuation) -> {
            // A null mode hides the loader and leaves its last indicator mode as it was.
            loader.setVisibility(mode == null ? View.GONE : View.VISIBLE);
            if (mode != null) {
                loader.setIndicatorMode(mode);
            }
            return Unit.INSTANCE;
        });
        loader.setRefreshButtonListener(view -> viewModel.onRefresh.invoke());
    }

    private static void checkTab(BottomNavigationView navigation, Integer index) {
        // A null index, or one with no item (5 when there are three tabs), leaves the checked item
        // unchanged.
        MenuItem item = index == null ? null : navigation.getMenu().findItem(index);
        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override
    public final Koin getKoin() {
        // Dependencies come from the global Koin context.
        return GlobalContext.INSTANCE.get();
    }
}
