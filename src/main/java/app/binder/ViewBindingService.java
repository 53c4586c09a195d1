package app.binder;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import org.koin.core.Koin;
import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

/**
 * Finds the binder registered in Koin for a view model's class (see AppModules.binder) and binds with it.
 */
public final class ViewBindingService {
    private final Koin koin;

    public ViewBindingService(Koin koin) {
        this.koin = koin;
    }

    public ViewBinder binderFor(Class<?> viewModelClass) {
        return (ViewBinder) koin.get(Reflection.getOrCreateKotlinClass(ViewBinder.class),
                QualifierKt.named(viewModelClass.getName()), null);
    }

    public void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        binderFor(viewModel.getClass()).bind(coroutineScope, binding, viewModel);
    }
}
