package app.usermenu;

import androidx.lifecycle.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NavigationAdapter;
import app.adapter.RecyclerBinder;
import app.binder.ViewBinder;
import app.style.ViewStyle;
import app.binding.RecyclerBinding;
import y8.h0_2;

public final class UserMenuViewBinder implements ViewBinder {
    @Override
    public final void bind(
            h0_2 coroutineScope,
            b2.a_2 viewBinding,
            t1_2 model) {
        RecyclerBinding binding = (RecyclerBinding) viewBinding;
        UserMenuViewModel viewModel = (UserMenuViewModel) model;
        p8.k_2.e(coroutineScope, "coroutineScope");
        p8.k_2.e(binding, "binding");
        p8.k_2.e(viewModel, "viewModel");

        UserMenuParamsProvider paramsProvider = new UserMenuParamsProvider(coroutineScope);
        // The adapter comes from the Koin container and gets the scope through paramsProvider.
        // This throws IllegalStateException if Koin has not been started.
        NavigationAdapter navigationAdapter =
                (NavigationAdapter) ((Object) this instanceof hc.b_2 ? ((hc.b_2) (Object) this).a()
                        : ((qc.b_2) hc.a_2.a_3.a().c).b).a(paramsProvider, p8.t_2.a(NavigationAdapter.class));

        RecyclerView recyclerView = binding.recyclerView;
        p8.k_2.d(recyclerView, "getRoot(...)");
        RecyclerBinder.attach(recyclerView, navigationAdapter);
        navigationAdapter.submitItems(viewModel.items);
        ViewStyle mainStyle = viewModel.style;
        // A null style clears the background and passes a null decoration.
        recyclerView.setBackground(mainStyle != null ? mainStyle.background : null);
        f5.b_2.A(recyclerView, mainStyle != null ? mainStyle.decoration : null);
        // The menu title serves as the accessibility label of the whole list.
        recyclerView.setContentDescription(viewModel.menuId);
    }

    @Override
    public final p4.r_2 c() {
        return hc.a_2.a_3.a();
    }

}
