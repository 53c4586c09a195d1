package app.binding;

import android.view.View;

import b2.a_2;

/**
 * A view binding without a root view.
 */
public final class NullViewBinding implements a_2 {

    /**
     * Always returns null, so callers must not assume a root view exists.
     */
    @Override
    public View a() {
        return null;
    }
}
