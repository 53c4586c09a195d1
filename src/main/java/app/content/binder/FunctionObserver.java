/*
 * Wraps a one-argument function as a lifecycle Observer and passes each changed value to it.
 * Equality compares the wrapped function against that of any other Observer that is also a
 * FunctionAdapter.
 */
package app.content.binder;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver
implements Observer, FunctionAdapter
{
	public final Function1<Object, Unit> function;

	public FunctionObserver(Function1 function)
	{
		this.function = function;
	}

	@Override
	public final Function1<Object, Unit> getFunctionDelegate()
	{
		return function;
	}

	@Override
	public final void onChanged(Object value) {
		function.invoke(value);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (other instanceof Observer && other instanceof FunctionAdapter)
		{
			Function1 otherFunction = (Function1)((FunctionAdapter)other).getFunctionDelegate();
			return Intrinsics.areEqual(function, otherFunction);
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes by the wrapped function, so two wrappers that are equal under equals also hash
		// alike.
		return function.hashCode();
	}
}
