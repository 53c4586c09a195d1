/*
 * A NavigationAction subtype whose type the resolver and fallback check with instanceof.
 */
package app.toolbar;

import kotlin.jvm.functions.Function0;

public final class HiddenNavigationAction extends NavigationAction {
    public HiddenNavigationAction(Function0 action) {
        super(action);
    }
}
