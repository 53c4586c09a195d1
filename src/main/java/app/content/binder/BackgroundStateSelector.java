package app.content.binder;

import app.model.NavigationMenuState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the footer out of the menu state; a null state gives no footer.
 */
public final class BackgroundStateSelector
extends Lambda
implements Function1
{
	public static final BackgroundStateSelector INSTANCE = new BackgroundStateSelector(1);

	public BackgroundStateSelector(int arity)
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
