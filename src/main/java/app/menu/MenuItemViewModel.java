package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for a navigation menu item.
 */
public final class MenuItemViewModel {

    /**
     * The ID of this menu item.
     */
    public final int id;

    /**
     * The tab ID of the menu item.
     */
    public final String tabId;

    /**
     * The title of the menu item.
     */
    public final String title;

    /**
     * The drawable ID used to represent an unselected state for the menu item.
     */
    public final Integer defaultIconDrawableId;

    /**
     * The drawable ID used to represent a selected state for the menu item (optional).
     */
    public final Integer selectedIconDrawableId;

    /**
     * Indicates whether or not this menu item is enabled.
     */
    public boolean enabled;

    /**
     * The action to perform when the menu item is clicked.
     */
    public final Function1<MenuItemViewModel, Unit> action;

    /**
     * Creates an instance of [MenuItemViewModel].
     */
    public MenuItemViewModel(
            int id,
            String tabId,
            String title,
            Integer defaultIconDrawableId,
            Integer selectedIconDrawableId,
            Function1<MenuItemViewModel, Unit> action
    ) {
        // Every new item starts enabled. enabled is the only field that can change after
        // construction.
        this.enabled = true;

        this.id = id;
        this.tabId = tabId;
        this.title = title;
        this.defaultIconDrawableId = defaultIconDrawableId;
        this.selectedIconDrawableId = selectedIconDrawableId;
        this.action = action;

    }

    /**
     * Compares every field except enabled, so two items that differ only in enabled are equal, and
     * toggling enabled never changes equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MenuItemViewModel))
            return false;
        MenuItemViewModel otherMenuItemViewModel = (MenuItemViewModel) other;
        if (id != otherMenuItemViewModel.id)
            return false;
        if (!Intrinsics.areEqual(tabId, otherMenuItemViewModel.tabId))
            return false;
        if (!Intrinsics.areEqual(title, otherMenuItemViewModel.title))
            return false;
        if (!Intrinsics.areEqual(defaultIconDrawableId, otherMenuItemViewModel.defaultIconDrawableId))
            return false;
        if (!Intrinsics.areEqual(selectedIconDrawableId, otherMenuItemViewModel.selectedIconDrawableId))
            return false;
        if (!Intrinsics.areEqual(action, otherMenuItemViewModel.action))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        // tabId is hashed without a null check, so a null tabId makes hashCode throw.
        result = 31 * result + tabId.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (defaultIconDrawableId == null ? 0 : defaultIconDrawableId.hashCode());
        result = 31 * result + (selectedIconDrawableId == null ? 0 : selectedIconDrawableId.hashCode());
        result = 31 * result + (action == null ? 0 : action.hashCode());
        // If title, both icons and action are all null, each later step only multiplies by 31. The
        // result is then (31 * id + tabId.hashCode()) * 923521, wrapping on int overflow.
        return result;
    }

    @Override
    public String toString() {
        // Lists the same fields that equals compares; enabled is left out.
        return "MenuItemViewModel(" +
                "id=" + id +
                ", tabId=" + tabId +
                ", title=" + title +
                ", defaultIconDrawableId=" + defaultIconDrawableId +
                ", selectedIconDrawableId=" + selectedIconDrawableId +
                ", action=" + action +
                ')';
    }
}
