/*
 * Styles an appcompat SearchView from the search view model's theme and routes its queries to
 * SearchQueryListener. It reaches into the SearchView's own child views by their appcompat IDs to
 * color the query text, hint, search icon and close icon. It then installs a query text listener
 * built from SearchQueryCallbackAdapter around that listener.
 */
package app.content.binder;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import app.binder.ViewBinder;
import app.binding.SearchViewBinding;
import app.search.SearchQueryCallbackAdapter;
import app.theme.Theme;
import edu.rit.ritmobile.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class SearchViewBinder
implements ViewBinder
{
	@Override
	public final void bind(final CoroutineScope coroutineScope, final ViewBinding viewBinding, final ViewModel viewModel)
	{
		SearchViewBinding binding = (SearchViewBinding)viewBinding;
		SearchViewModel searchViewModel = (SearchViewModel)viewModel;
		Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(searchViewModel, "viewModel");
		Theme theme = searchViewModel.theme;
		SearchView searchView = binding.rootView;
		searchView.setBackgroundColor(theme.backgroundColor);
		searchView.setQueryHint(searchViewModel.queryHint);
		// These theme values are read as Number, so each may be null and is applied only when
		// present; a missing one leaves the SearchView's default.
		Number textColor = theme.textColor;
		Number textSize = theme.textSize;
		Number hintTextColor = theme.secondaryTextColor;
		TextView searchTextView = (TextView)searchView.findViewById(R.id.search_src_text);
		Intrinsics.checkNotNullExpressionValue(searchTextView, "findViewById(...)");

		if (textColor != null)
		{
			searchTextView.setTextColor(textColor.intValue());
		}

		if (textSize != null)
		{
			// The theme's text size is in pixels.
			searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.floatValue());
		}

		if (hintTextColor != null)
		{
			searchTextView.setHintTextColor(hintTextColor.intValue());
		}

		View editFrame = searchView.findViewById(R.id.search_edit_frame);
		ImageView searchIconView = null;

		// The search icon is looked up inside the edit frame; if the frame or icon is missing,
		// tinting the icon is skipped instead of stopping the bind.
		if (editFrame != null)
		{
			searchIconView = (ImageView)editFrame.findViewById(R.id.search_mag_icon);
		}

		if (!(searchIconView instanceof ImageView))
		{
			searchIconView = null;
		}

		int colour = theme.accentColor;

		if (searchIconView != null)
		{
			// SRC_ATOP paints the accent color over the icon's visible pixels only.
			searchIconView.setColorFilter(colour, PorterDuff.Mode.SRC_ATOP);
		}

		View view = searchView.findViewById(R.id.search_close_btn);
		// Unlike the search icon, the close button is required; checkNotNullExpressionValue throws
		// if it is absent.
		Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
		ImageView closeIconView = (ImageView)view;
		Drawable closeIcon = closeIconView.getDrawable();
		// MULTIPLY scales the drawable's colors by the accent, so white parts take the accent
		// color and black parts stay black.
		PorterDuffColorFilter filter = new PorterDuffColorFilter(colour, PorterDuff.Mode.MULTIPLY);
		closeIcon.setColorFilter(filter);
		SearchQueryListener queryListener = new SearchQueryListener(searchViewModel);
		SearchQueryCallbackAdapter queryTextListener = new SearchQueryCallbackAdapter(queryListener);
		// A SearchView keeps one query text listener, so binding the same view again replaces the
		// earlier one.
		searchView.setOnQueryTextListener(queryTextListener);
	}

	@Override
	public final Koin getKoin()
	{
		return GlobalContext.INSTANCE.get();
	}
}
