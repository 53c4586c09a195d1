/*
 * Holds one navigation menu link for display. The constructor reads the title, subtitle and icon
 * description from the MenuLink once and keeps the theme and selection handler. The linked page is
 * resolved lazily through MenuLinkPageInitializer and shared by every later read. resolveIconUrl
 * looks the icon up through PageRepository whenever it is called.
 */
package app.content.binder;

import androidx.lifecycle.ViewModel;
import api.sequence.MenuLink;
import app.link.PageRepository;
import app.link.PageState;
import app.theme.Theme;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationMenuLinkViewModel extends ViewModel {
    public final String iconDescription;
    public final MenuLink menuLink;
    public final Function1<PageState, Unit> onSelect;
    public final Lazy<?> pageState;
    public final String subtitle;
    public final Theme theme;
    public final String title;

    public NavigationMenuLinkViewModel(MenuLink menuLink, Theme theme, Function1<PageState, Unit> menuLinkSelectHandler) {
        super();
        Intrinsics.checkNotNullParameter(menuLink, "menuLink");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.menuLink = menuLink;
        this.theme = theme;
        this.onSelect = menuLinkSelectHandler;
        // The lazy captures this before the text fields are set. That order works because the
        // initializer runs on the first read, not here.
        this.pageState = LazyKt.lazy(new MenuLinkPageInitializer(this));
        this.iconDescription = menuLink.iconDescription;
        this.title = menuLink.title;
        this.subtitle = menuLink.subtitle;
    }

    /**
     * Looks the icon's address up; null when the link has no icon or its address is no page. Each call
     * repeats the lookup.
     */
    public final String resolveIconUrl() {
        String iconUrl = this.menuLink.iconUrl;
        if (iconUrl != null) {
            PageState page = PageRepository.getPage(iconUrl);
            if (page != null) {
                return page.getUrl();
            }
            return null;
        }
        return null;
    }
}
