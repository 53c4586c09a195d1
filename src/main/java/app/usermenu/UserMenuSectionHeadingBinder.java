/*
 * Binds a section heading row: it casts the binding to FrameDividerTitleBinding and the model to
 * UserMenuLinkItem, then copies the title into the title view.
 */
package app.usermenu;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.binder.ViewBinder;
import app.binding.FrameDividerTitleBinding;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds a section heading row: its text.
 */
public final class UserMenuSectionHeadingBinder implements ViewBinder {
    /**
     * Either cast throws ClassCastException when given any other binding or model type.
     */
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel viewModel) {
        ((FrameDividerTitleBinding) viewBinding).title.setText(((UserMenuLinkItem) viewModel).title);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
