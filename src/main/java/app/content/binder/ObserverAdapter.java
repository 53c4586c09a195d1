/*
 * Lets a Kotlin one-argument function act as a LiveData Observer: onChanged forwards each value to
 * the wrapped function. equals and hashCode both go through the wrapped function, so two adapters
 * around equal functions compare equal and hash alike.
 */
package app.content.binder;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not only
        // another ObserverAdapter. Anything else is unequal, null included.
        boolean isObserver = other instanceof Observer;
        boolean same = false;
        if (isObserver && other instanceof FunctionAdapter) {
            same = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
