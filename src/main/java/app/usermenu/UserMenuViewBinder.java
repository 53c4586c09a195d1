/*
 * Binds a UserMenuViewModel onto a RecyclerBinding. It resolves a NavigationAdapter from Koin with
 * the scope and row types from UserMenuParamsProvider, hands it to the recycler view, and submits
 * the view model's prebuilt items. It then applies the optional style and sets the menu title as
 * the content description.
 */
package app.usermenu;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NavigationAdapter;
import app.adapter.RecyclerBinder;
import app.binder.ViewBinder;
import app.style.ViewStyle;
import app.binding.RecyclerBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class UserMenuViewBinder implements ViewBinder {
    @Override
    public final void bind(
            CoroutineScope coroutineScope,
            ViewBinding viewBinding,
            ViewModel model) {
        // These casts throw ClassCastException if the binder is paired with a different binding or
        // model type.
        RecyclerBinding binding = (RecyclerBinding) viewBinding;
        UserMenuViewModel viewModel = (UserMenuViewModel) model;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        UserMenuParamsProvider paramsProvider = new UserMenuParamsProvider(coroutineScope);
        // Uses this object's own Koin scope if it is a KoinScopeComponent, otherwise the global
        // root scope. Whether the adapter is new or shared depends on how NavigationAdapter is
        // declared there.
        NavigationAdapter navigationAdapter =
                (NavigationAdapter) ((Object) this instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) this).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(NavigationAdapter.class), null, paramsProvider);

        RecyclerView recyclerView = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "getRoot(...)");
        RecyclerBinder.bind(recyclerView, navigationAdapter);
        // The rows were already built in the view model's constructor, so binding only submits
        // them.
        navigationAdapter.submitList(viewModel.items);
        ViewStyle mainStyle = viewModel.style;
        // With no style, the background and decoration are both set to null rather than left as
        // they were.
        recyclerView.setBackground(mainStyle != null ? mainStyle.background : null);
        RecyclerBinder.setDecoration(recyclerView, mainStyle != null ? mainStyle.decoration : null);
        // menuId holds the menu title.
        recyclerView.setContentDescription(viewModel.menuId);
    }

    @Override
    public final Koin getKoin() {
        // Always the global Koin instance, so Koin must have been started before this is used.
        return GlobalContext.INSTANCE.get();
    }

}
