/*
 * Runs the captured MenuItemViewModel's action with that view model as its argument when the item
 * is clicked. It ignores the MenuItem itself and always returns true, so the click counts as
 * handled.
 */
package app.toolbar;

import android.view.MenuItem;

import app.menu.MenuItemViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemClickHandler extends Lambda implements Function1 {
    public final MenuItemViewModel $viewModel;

    public MenuItemClickHandler(MenuItemViewModel $viewModel) {
        super(1);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((MenuItem) it, "it");
        this.$viewModel.action.invoke(this.$viewModel);
        return Boolean.TRUE;
    }
}
