package app.toolbar;

import android.view.MenuItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges a Kotlin handler to Android's menu click listener. The handler's Boolean result is
 * returned as-is, so the handler decides whether the click is consumed.
 */
public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    public final Function1 hander;

    public MenuItemClickAdapter(MenuItemClickHandler function) {
        this.hander = function;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Function1 function1 = this.hander;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(item, "p0");
        return (Boolean) function1.invoke(item);
    }
}
