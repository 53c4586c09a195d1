/*
 * Lazy initializer for a menu link's page. It yields null when the link has no url, otherwise
 * whatever PageRepository.getPage returns for that url, which may itself be null.
 */
package app.content.binder;

import app.link.PageRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuLinkPageInitializer extends Lambda implements Function0 {
    public final NavigationMenuLinkViewModel menuLinkViewModel;

    public MenuLinkPageInitializer(NavigationMenuLinkViewModel navigationMenuLinkViewModel) {
        super(0);
        this.menuLinkViewModel = navigationMenuLinkViewModel;
    }

    @Override
    public final Object invoke() {
        String url = this.menuLinkViewModel.menuLink.url;
        if (url != null) {
            return PageRepository.getPage(url);
        }
        return null;
    }
}
