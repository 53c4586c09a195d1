/*
 * Builds the Koin parameters used to resolve a NavigationAdapter for the user menu: the caller's
 * coroutine scope, then the set of row types the adapter may show. UserMenuViewBinder creates one
 * per bind and passes it to Koin's get, which invokes it to obtain the holder.
 */
package app.usermenu;

import edu.rit.ritmobile.R;

import app.adapter.NavigationAdapter;
import app.content.binder.MenuFooterViewModel;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;

public final class UserMenuParamsProvider extends Lambda implements Function0 {
    /**
     * Passed through unchanged as the first parameter.
     */
    public final CoroutineScope scope;

    public UserMenuParamsProvider(CoroutineScope scope) {
        super(0);
        this.scope = scope;
    }

    // Parameters for the adapter: the scope and the item types it can show.
    @Override
    public final Object invoke() {
        // Each entry pairs a layout resource, the item class its rows are matched by, and the
        // inflater for that layout. The heading layout goes with UserMenuLinkItem and the link
        // layout with UserMenuItemViewModel, which are the classes UserMenuViewModel builds. A new
        // holder and set are built on every call.
        return new ParametersHolder(ArraysKt.toMutableList(new Object[]{this.scope, SetsKt.setOf(new NavigationAdapter.NavigationItemType[]{new NavigationAdapter.NavigationItemType<>(R.layout.user_menu_section_heading_view_model, UserMenuLinkItem.class, UserMenuSectionHeadingInflater.INSTANCE), new NavigationAdapter.NavigationItemType<>(R.layout.user_menu_section_link_view_model, UserMenuItemViewModel.class, UserMenuSectionLinkInflater.INSTANCE), new NavigationAdapter.NavigationItemType<>(R.layout.close_user_menu_view_model, CloseMenuItem.class, CloseUserMenuInflater.INSTANCE), new NavigationAdapter.NavigationItemType<>(R.layout.navigation_menu_footer_view_model2, MenuFooterViewModel.class, NavigationMenuFooterInflater.INSTANCE)})}), null);
    }
}
