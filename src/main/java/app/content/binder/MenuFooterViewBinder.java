package app.content.binder;

import android.text.Spanned;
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

/**
 * Copies the footer's colours, text and clickability onto its text view, then opens the footer
 * link on each view event.
 */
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
		int backgroundColor = menuFooterViewModel.colors.backgroundColor;
		TextView footerTextView = binding.rootView;
		footerTextView.setBackgroundColor(backgroundColor);
		Spanned footerText = menuFooterViewModel.text;
		footerTextView.setText(footerText);
		int color = menuFooterViewModel.textColor;
		footerTextView.setTextColor(color);
		boolean isClickable = menuFooterViewModel.isClickable;
		// Clickability only mirrors whether a URL exists. The link coroutine checks the URL again
		// itself.
		footerTextView.setClickable(isClickable);
		ViewFlow viewFlow = new ViewFlow(footerTextView, null);
		// Each bind starts a new collector in the given scope.
		ViewBindingHelper.collectIn(FlowKt.callbackFlow(viewFlow), coroutineScope, new MenuFooterLinkCoroutine(menuFooterViewModel, null));
	}

	@Override
	public final Koin getKoin()
	{
		return hc.a_2.a_3.a();
	}
}
