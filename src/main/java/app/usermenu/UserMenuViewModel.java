/*
 * Flattens a UserMenu into the ordered row list the user menu adapter displays, built once in the
 * constructor and exposed as items. For each section it emits an optional heading and then one row
 * per link. It then appends a close row when requested and finally the footer if one was given.
 */
package app.usermenu;

import androidx.lifecycle.ViewModel;

import edu.rit.ritmobile.R;

import api.sequence.MenuLink;
import api.sequence.UserMenu;
import api.sequence.UserMenuSection;

import app.content.binder.OptionalText;
import app.content.binder.MenuFooterViewModel;
import resources.ResourceProvider;
import app.style.ViewStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserMenuViewModel extends ViewModel {
    public final ResourceProvider resourceProvider;
    public final UserMenu userMenu;
    public final ViewStyle style;
    public final boolean showCloseButton;
    public final Function1<MenuLink, Unit> onClickLink;
    /**
     * Only resourceProvider, userMenu and onClickLink are null-checked; style, onClose and footer
     * may be null.
     */
    public final Function0<Unit> onClose;
    public final ViewModel footer;
    public final String menuId;
    /**
     * Example: a section titled Help with two links, an untitled section with one link, the close
     * button on and a footer give six rows: heading, link, link, a link flagged as header, the
     * close row and the footer.
     */
    public final List items;

    public UserMenuViewModel(ResourceProvider resourceProvider,
                             UserMenu userMenu, ViewStyle style, boolean showCloseButton,
                             Function1<MenuLink, Unit> onClickLink, Function0<Unit> onClose, MenuFooterViewModel footer) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(userMenu, "userMenu");
        Intrinsics.checkNotNullParameter(onClickLink, "onClickLink");
        this.resourceProvider = resourceProvider;
        this.userMenu = userMenu;
        this.style = style;
        this.showCloseButton = showCloseButton;
        this.onClickLink = onClickLink;
        this.onClose = onClose;
        this.footer = footer;
        this.menuId = userMenu.title;

        List all = new ArrayList();
        for (UserMenuSection section : userMenu.sections) {
            String title = OptionalText.nullIfBlank(section.title);
            UserMenuLinkItem heading = null;
            if (title != null) {
                // A heading row is made only when nullIfBlank returned a title.
                heading = new UserMenuLinkItem(title, style);
            }
            List headings = EmptyList.INSTANCE;
            if (heading != null) {
                headings = CollectionsKt.listOf(heading);
            }
            Iterable links = section.links;
            // Presized to the number of links when links is a Collection, otherwise to 10.
            ArrayList linkRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));

            int index = 0;
            for (Object o : links) {
                int nextIndex = index + 1;
                // index turns negative only after counting past Integer.MAX_VALUE, which
                // throwIndexOverflow reports as an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MenuLink link = (MenuLink) o;
                // Only the first link of a section without a heading is flagged.
                boolean isHeader = index == 0 && (section.title == null || StringsKt.isBlank(section.title));
                // Each row gets its own handler built from this view model and that row's link.
                linkRows.add(new UserMenuItemViewModel(link, style, isHeader, new LinkClickHandler(this, link)));
                index = nextIndex;
            }
            // The section's heading, if any, comes before its link rows.
            all.addAll(CollectionsKt.plus((Collection) headings, linkRows));
        }

        if (showCloseButton) {
            String closeLabel = userMenu.closeLabel;
            // The menu's own closeLabel is used when set; otherwise the close_menu string resource
            // is used. onClose is passed along even if null.
            all = CollectionsKt.plus((Collection) all, new CloseMenuItem(closeLabel == null ? resourceProvider.getString(R.string.close_menu) : closeLabel, onClose));
        }

        // The footer row exists only when a footer was passed.
        List footerItems = footer != null ? CollectionsKt.listOf(footer) : EmptyList.INSTANCE;

        // plus returns new lists, so items is a fresh list of sections, then the close row, then
        // the footer.
        this.items = CollectionsKt.plus((Collection) all, (Iterable) footerItems);
    }
}
