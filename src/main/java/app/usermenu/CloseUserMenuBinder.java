/*
 * Casts the row's binding and model to their concrete types, puts the item's label on the root
 * view, and makes a click run the item's close callback.
 */
package app.usermenu;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.binder.ViewBinder;
import app.binding.LabelBinding;
import kotlinx.coroutines.CoroutineScope;

/**
 * Binds the close row: its label, and a click that closes the menu.
 */
public final class CloseUserMenuBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding viewBinding, ViewModel viewModel) {
        // Either cast throws ClassCastException when given any other binding or model type.
        LabelBinding binding = (LabelBinding) viewBinding;
        CloseMenuItem item = (CloseMenuItem) viewModel;
        binding.rootView.setText(item.label);
        binding.rootView.setOnClickListener(view -> item.close.invoke());
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
