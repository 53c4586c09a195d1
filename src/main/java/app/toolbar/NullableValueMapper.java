/*
 * Maps a PageState to its user title, or to null when there is no page state, and feeds the view
 * model's userTitle source.
 */
package app.toolbar;

import app.page.PageState;
import app.page.PageStateBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullableValueMapper extends Lambda implements Function1 {
    public static final NullableValueMapper INSTANCE = new NullableValueMapper(1);

    @Override
    public final Object invoke(Object t) {
        PageStateBase pageState = (PageState) t;
        return pageState != null ? pageState.getUserTitle() : null;
    }

    public NullableValueMapper(int arity) {
        super(arity);
    }
}
