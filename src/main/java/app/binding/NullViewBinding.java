package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding without a root view.
 */
public final class NullViewBinding implements ViewBinding {

    /**
     * Always returns null, so callers must not assume a root view exists.
     */
    @Override
    public View getRoot() {
        return null;
    }
}
