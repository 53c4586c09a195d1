package app.usermenu;

import androidx.lifecycle.t1_2;

import edu.rit.ritmobile.R;

import api.sequence.MenuLink;
import api.sequence.UserMenu;
import api.sequence.UserMenuSection;

import app.content.binder.MenuFooterViewModel;
import app.resources.ResourceProvider;
import app.style.ViewStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns a UserMenu into the flat row list in items, built from four row classes: UserMenuLinkItem,
 * UserMenuItemViewModel, CloseMenuItem and MenuFooterViewModel.
 */
public final class UserMenuViewModel extends t1_2 {
    public final ResourceProvider resourceProvider;
    public final UserMenu userMenu;
    public final ViewStyle style;
    public final boolean showCloseButton;
    public final o8.l_2<MenuLink, e8.l_2> onClickLink;
    public final o8.a_2<e8.l_2> onClose;
    public final t1_2 parent;
    public final String menuId;
    public final ArrayList items;

    public UserMenuViewModel(ResourceProvider resourceProvider,
                             UserMenu userMenu, ViewStyle style, boolean showCloseButton,
                             o8.l_2<MenuLink, e8.l_2> onClickLink, CloseMenuHandler onClose, MenuFooterViewModel parent) {
        p8.k_2.e(resourceProvider, "resourceProvider");
        p8.k_2.e(userMenu, "userMenu");
        p8.k_2.e(onClickLink, "onClickLink");
        this.resourceProvider = resourceProvider;
        this.userMenu = userMenu;
        this.style = style;
        this.showCloseButton = showCloseButton;
        this.onClickLink = onClickLink;
        this.onClose = onClose;
        this.parent = parent;
        // The menu title doubles as the id; the binder sets it as the list's content description.
        this.menuId = userMenu.title;

        ArrayList all = new ArrayList();
        for (UserMenuSection section : (Iterable<UserMenuSection>) userMenu.sections) {
            // A section gets a heading row only when this title comes back non-null.
            String title = (String) b1.d_2.b(section.title);
            UserMenuLinkItem heading = null;
            if (title != null) {
                heading = new UserMenuLinkItem(title, style);
            }
            List headings = f8.p_2.d;
            if (heading != null) {
                headings = f5.b_2.u(heading);
            }
            Iterable links = (Iterable) section.links;
            ArrayList header = new ArrayList(f8.i_2.Q(links));

            int myItemIndex = 0;
            for (Object o : links) {
                int myItemI = myItemIndex + 1;
                // The index goes negative only if the counter overflows, past Integer.MAX_VALUE
                // links; this branch never returns normally.
                if (myItemIndex < 0) {
                    f5.b_2.C();
                    throw null;
                }
                MenuLink link = (MenuLink) o;
                // Only the first link of a section without a heading is flagged.
                boolean isHeader = myItemIndex == 0 && (section.title == null || w8.j_2.K(section.title));
                header.add(new UserMenuItemViewModel(link, style, isHeader, new LinkClickHandler(this, link)));
                myItemIndex = myItemI;
            }
            f8.k_2.R(f8.n_2.b0(header, (Collection) headings), all);
        }

        // The close row is added only on request; a null closeLabel falls back to the close_menu
        // string, but an empty label is kept.
        if (showCloseButton) {
            String closeLabel = userMenu.closeLabel;
            all = f8.n_2.c0(all, new CloseMenuItem(closeLabel == null ? resourceProvider.getString(R.string.close_menu) : closeLabel, onClose));
        }

        MenuFooterViewModel menuFooterViewModel = parent;
        // The footer row exists only when a parent was passed.
        List footerItems = menuFooterViewModel != null ? f5.b_2.u(menuFooterViewModel) : f8.p_2.d;

        this.items = f8.n_2.b0((Iterable) footerItems, all);
    }
}
