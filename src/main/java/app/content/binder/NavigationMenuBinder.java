/*
 * Wires a navigation menu view to its view model. The view model's theme is collected into
 * NavigationMenuBackgroundCoroutine with the menu binding. A NavigationAdapter is taken from Koin
 * with parameters built by NavigationMenuAdapterFactory and attached to the item list. The view
 * model's sections are then collected into NavigationMenuLoadingCoroutine with the binding and
 * that adapter. Both collections are tied to the coroutineScope passed to bind.
 */
package app.content.binder;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.adapter.NavigationAdapter;
import app.adapter.RecyclerBinder;
import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binding.NavigationMenuBinding;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationMenuBinder implements ViewBinder {
    @Override
    public final void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        NavigationMenuBinding navigationMenuBinding = (NavigationMenuBinding) binding;
        NavigationMenuViewModel navigationMenuViewModel = (NavigationMenuViewModel) viewModel;
        ViewBindingHelper.collectIn(navigationMenuViewModel.theme, coroutineScope, new NavigationMenuBackgroundCoroutine(navigationMenuBinding, null));
        NavigationMenuAdapterFactory navigationMenuAdapterFactory = new NavigationMenuAdapterFactory(coroutineScope);
        // Resolve from the component's own scope when it has one, else from the root scope
        NavigationAdapter navigationAdapter = (NavigationAdapter) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(NavigationAdapter.class), null, navigationMenuAdapterFactory);
        RecyclerView recyclerView = navigationMenuBinding.items;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "navigationMenuItems");
        // The adapter is attached to the list before sections are collected, so
        // NavigationMenuLoadingCoroutine receives an adapter that the list already shows.
        RecyclerBinder.bind(recyclerView, navigationAdapter);
        ViewBindingHelper.collectIn(navigationMenuViewModel.sections, coroutineScope, new NavigationMenuLoadingCoroutine(navigationMenuBinding, navigationAdapter, null));
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin instance, so Koin must be started before bind resolves the adapter.
        return GlobalContext.INSTANCE.get();
    }
}
