/*
 * Mapping function from a NavigationMenuState to its sections. For example, a null state and a
 * state with null sections both give EmptyList.INSTANCE, while a state with two sections gives
 * that same list object.
 */
package app.content.binder;

import java.util.List;

import app.model.NavigationMenuState;
import app.model.NavigationSection;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionsSelector
extends Lambda
implements Function1
{
	public static final SectionsSelector INSTANCE = new SectionsSelector(1);

	public SectionsSelector(int arity)
	{
		super(arity);
	}

	@Override
	public final Object invoke(Object value)
	{
		NavigationMenuState state = (NavigationMenuState)value;
		List<NavigationSection> sections;

		if (state != null)
		{
			sections = state.sections;
		}
		else
		{
			sections = null;
		}

		return sections == null ? EmptyList.INSTANCE : sections;
	}
}
