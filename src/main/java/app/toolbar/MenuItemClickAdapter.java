/*
 * Adapts a MenuItemClickHandler to Android's menu-item click listener. It forwards each clicked
 * item and returns the handler's Boolean as whether the click was consumed.
 */
package app.toolbar;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public final Function1 handler;

    public MenuItemClickAdapter(MenuItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (Boolean) this.handler.invoke(item);
    }
}
