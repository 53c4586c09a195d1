/*
 * Base type that pairs each kind of toolbar navigation with the no-argument callback that performs
 * it.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class NavigationAction {
    public final Function0<Unit> action;

    public NavigationAction(Function0 action) {
        this.action = action;
    }

    public NavigationAction() {
        throw null;
    }
}
