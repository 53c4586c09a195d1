package app.usermenu;

import androidx.lifecycle.ViewModel;

import api.sequence.MenuLink;
import app.style.ViewStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A link row of the user menu. The first link of an untitled section is flagged as header: it keeps the space
 * a heading would take.
 */
public final class UserMenuItemViewModel extends ViewModel {
    public final MenuLink link;
    public final ViewStyle style;
    public final boolean isHeader;
    public final Function0<Unit> onClick;

    public UserMenuItemViewModel(MenuLink link, ViewStyle style, boolean isHeader, Function0<Unit> onClick) {
        this.link = link;
        this.style = style;
        this.isHeader = isHeader;
        this.onClick = onClick;
    }
}
