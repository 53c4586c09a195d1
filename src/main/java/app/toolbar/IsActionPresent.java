/*
 * Maps a navigation action to whether it is anything other than the NoNavigationAction singleton.
 * Null counts as none, and a HiddenNavigationAction counts as present.
 */
package app.toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsActionPresent extends Lambda implements Function1 {
    public static final IsActionPresent INSTANCE = new IsActionPresent(1);

    @Override
    public final Object invoke(Object navigationAction) {
        NavigationAction action = (NavigationAction) navigationAction;
        return !Intrinsics.areEqual(action == null ? NoNavigationAction.INSTANCE : action, NoNavigationAction.INSTANCE);
    }

    public IsActionPresent(int arity) {
        super(arity);
    }
}
