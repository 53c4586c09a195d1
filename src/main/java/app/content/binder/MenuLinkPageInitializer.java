package app.content.binder;

import app.link.PageRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuLinkPageInitializer extends Lambda implements Function0 {
    public final /* synthetic */ NavigationMenuLinkViewModel menuLinkViewModel;

    public MenuLinkPageInitializer(NavigationMenuLinkViewModel navigationMenuLinkViewModel) {
        super(0);
        this.menuLinkViewModel = navigationMenuLinkViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.menuLinkViewModel.menuLink.pageId;
        if (str != null) {
            PageRepository.INSTANCE.getClass();
            return PageRepository.getPage(str);
        }
        return null;
    }
}
