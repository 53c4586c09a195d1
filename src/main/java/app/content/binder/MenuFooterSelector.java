package app.content.binder;

import app.model.NavigationMenuState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the footer out of the menu state; a null state gives no footer.
 */
public final class MenuFooterSelector
extends Lambda
implements Function1
{
	public static final MenuFooterSelector INSTANCE = new MenuFooterSelector(1);

	public MenuFooterSelector(int arity)
	{
		super(arity);
	}

	@Override
	public final Object invoke(Object value)
	{
		NavigationMenuState state = (NavigationMenuState)value;
		return state != null ? state.footer : null;
	}
}
