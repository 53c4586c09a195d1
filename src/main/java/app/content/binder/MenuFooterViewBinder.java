/*
 * Binds a footer view model to a layout whose root is a single TextView. It styles and fills the
 * view from values the view model already computed. It then connects the view's callback flow to
 * MenuFooterLinkCoroutine within the given scope.
 */
package app.content.binder;

import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.binder.ViewBinder;
import app.binder.ViewBindingHelper;
import app.binder.ViewFlow;
import app.binding.NavigationMenuFooterBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class MenuFooterViewBinder
implements ViewBinder
{
	@Override
	public final void bind(final CoroutineScope coroutineScope, final ViewBinding viewBinding, final ViewModel viewModel)
	{
		NavigationMenuFooterBinding binding = (NavigationMenuFooterBinding)viewBinding;
		MenuFooterViewModel menuFooterViewModel = (MenuFooterViewModel)viewModel;
		Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(menuFooterViewModel, "viewModel");
		// The binding's root is itself the footer view, so no child views are looked up.
		TextView footerTextView = binding.rootView;
		footerTextView.setBackgroundColor(menuFooterViewModel.colors.backgroundColor);
		footerTextView.setText(menuFooterViewModel.text);
		footerTextView.setTextColor(menuFooterViewModel.textColor);
		// Clickability and text color both follow whether the footer has a URL, as decided in
		// MenuFooterViewModel.
		footerTextView.setClickable(menuFooterViewModel.isClickable);
		ViewBindingHelper.collectIn(FlowKt.callbackFlow(new ViewFlow(footerTextView, null)), coroutineScope, new MenuFooterLinkCoroutine(menuFooterViewModel, null));
	}

	@Override
	public final Koin getKoin()
	{
		// Resolves dependencies from the application-wide Koin context.
		return GlobalContext.INSTANCE.get();
	}
}
