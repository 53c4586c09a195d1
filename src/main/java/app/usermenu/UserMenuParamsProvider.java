package app.usermenu;

import edu.rit.ritmobile.R;

import app.adapter.NavigationAdapter;
import app.content.binder.MenuFooterViewModel;
import y8.h0_2;

public final class UserMenuParamsProvider extends p8.l_2 implements o8.a_2 {
    public final h0_2 scope;

    public UserMenuParamsProvider(h0_2 scope) {
        super(0);
        this.scope = scope;
    }

    // Parameters for the adapter: the scope and the item types it can show.
    @Override
    public final Object c() {
        // Each item type pairs a layout, a row class and its inflater. The four row classes must
        // match those UserMenuViewModel puts into items.
        return new oc.a_2(f8.h_2.b0(new Object[]{this.scope, f5.b_2.z(new NavigationAdapter.NavigationItemType[]{new NavigationAdapter.NavigationItemType<>(R.layout.user_menu_section_heading_view_model, UserMenuLinkItem.class, UserMenuSectionHeadingInflater.INSTANCE), new NavigationAdapter.NavigationItemType<>(R.layout.user_menu_section_link_view_model, UserMenuItemViewModel.class, UserMenuSectionLinkInflater.INSTANCE), new NavigationAdapter.NavigationItemType<>(R.layout.close_user_menu_view_model, CloseMenuItem.class, CloseUserMenuInflater.INSTANCE), new NavigationAdapter.NavigationItemType<>(R.layout.navigation_menu_footer_view_model2, MenuFooterViewModel.class, NavigationMenuFooterInflater.INSTANCE)})}), 2);
    }
}
