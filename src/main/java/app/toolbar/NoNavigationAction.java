/*
 * Represents no navigation, and its shared INSTANCE uses UnitSupplier, so running its callback
 * does nothing.
 */
package app.toolbar;

import kotlin.jvm.functions.Function0;

public final class NoNavigationAction extends NavigationAction {
    public static final NoNavigationAction INSTANCE = new NoNavigationAction(UnitSupplier.INSTANCE);

    public NoNavigationAction(Function0 action) {
        super(action);
    }
}
