package app.content.binder;

import app.link.PageState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to NavigationMenuViewModel.openLink, the click callback of the menu's links, search row and footer.
 */
public final class OpenMenuLink extends FunctionReferenceImpl implements Function1 {
    public OpenMenuLink(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object page) {
        ((NavigationMenuViewModel) getBoundReceiver()).openLink((PageState) page);
        return Unit.INSTANCE;
    }
}
