/*
 * A function object that takes no arguments and, when invoked, passes its stored link to the view
 * model's onClickLink and returns Unit.
 */
package app.usermenu;

import api.sequence.MenuLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A link row's click: hands its link to the menu's onClickLink.
 */
public final class LinkClickHandler extends Lambda implements Function0 {
    public final UserMenuViewModel viewModel;
    public final MenuLink link;

    public LinkClickHandler(UserMenuViewModel viewModel, MenuLink link) {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
        this.viewModel = viewModel;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        viewModel.onClickLink.invoke(link);
        return Unit.INSTANCE;
    }
}
