/*
 * Maps a value to true when it is null, and the String cast makes any non-null non-String value
 * throw ClassCastException.
 */
package app.toolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsTextNull extends Lambda implements Function1 {
    public static final IsTextNull INSTANCE = new IsTextNull(1);

    @Override
    public final Object invoke(Object it) {
        return (String) it == null;
    }

    public IsTextNull(int arity) {
        super(arity);
    }
}
