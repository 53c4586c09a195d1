package app.content.binder;

import app.model.NavigationMenuState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the theme out of the menu state. A null state gives a null theme, which downstream treats
 * as unthemed.
 */
public final class ThemeSelector
extends Lambda
implements Function1
{
	public static final ThemeSelector INSTANCE = new ThemeSelector(1);

	public ThemeSelector(int arity)
	{
		super(arity);
	}

	@Override
	public final Object invoke(Object obj)
	{
		NavigationMenuState state = (NavigationMenuState)obj;

		if (state != null)
		{
			return state.theme;
		}

		return null;
	}
}
