/*
 * A NavigationAction subtype that only passes its callback to the base constructor.
 */
package app.toolbar;

import kotlin.jvm.functions.Function0;

public final class CloseMenuAction extends NavigationAction {
    public CloseMenuAction(Function0 action) {
        super(action);
    }
}
