/*
 * Holds the close row's label and the callback its click runs. CloseUserMenuBinder reads both
 * fields when it binds the row.
 */
package app.usermenu;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The user menu's close row.
 */
public final class CloseMenuItem extends ViewModel {
    public final String label;
    public final Function0<Unit> close;

    public CloseMenuItem(String label, Function0<Unit> close) {
        this.label = label;
        this.close = close;
    }
}
