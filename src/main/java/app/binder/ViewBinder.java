package app.binder;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;
import org.koin.core.component.KoinComponent;

/**
 * Binds a view model to its view binding for as long as the coroutine scope lives. Binders are Koin components:
 * they resolve what they need from the running Koin.
 */
public interface ViewBinder extends KoinComponent {
    void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel);
}
