package app.usermenu;

import androidx.lifecycle.ViewModel;

import app.style.ViewStyle;

/**
 * The heading row of a titled user menu section.
 */
public final class UserMenuLinkItem extends ViewModel {
    public final String title;
    public final ViewStyle style;

    public UserMenuLinkItem(String title, ViewStyle style) {
        this.title = title;
        this.style = style;
    }
}
