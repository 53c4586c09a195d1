package app.content.binder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Whether there is a menu state, that is a menu to show (sections without items count as none).
 */
public final class HasMenuSelector
extends Lambda
implements Function1
{
	public static final HasMenuSelector INSTANCE = new HasMenuSelector(1);

	public HasMenuSelector(int arity)
	{
		super(arity);
	}

	@Override
	public final Object invoke(Object value)
	{
		return value != null;
	}
}
