package app.content.binder;

import app.model.NavigationMenuState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the search row's input out of the menu state. A null state gives no search row.
 */
public final class SearchInputSelector
extends Lambda
implements Function1
{
	public static final SearchInputSelector INSTANCE = new SearchInputSelector(1);

	public SearchInputSelector(int arity)
	{
		super(arity);
	}

	@Override
	public final Object invoke(Object value)
	{
		NavigationMenuState state = (NavigationMenuState)value;

		if (state != null)
		{
			return state.searchInput;
		}

		return null;
	}
}
