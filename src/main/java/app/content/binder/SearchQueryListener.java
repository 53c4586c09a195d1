/*
 * Receives queries from the search view. Each non-blank query becomes a page, which is opened
 * through the search view model's link callback.
 */
package app.content.binder;

import android.net.Uri;

import app.link.PageRepository;
import app.link.ResolvedPage;
import app.model.SearchInput;
import app.search.SearchQueryCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchQueryListener
implements SearchQueryCallback
{
	public final SearchViewModel viewModel;

	public SearchQueryListener(SearchViewModel searchViewModel)
	{
		viewModel = searchViewModel;
	}

	// Opens the search input's URL with the query added as a parameter.
	private static final void submitQuery(SearchViewModel viewModel, String query)
	{
		if (query == null) {
			return;
		}
		String nonBlankQuery = query;
		// A blank query such as three spaces is treated like null, and nothing opens.
		if (StringsKt.isBlank(nonBlankQuery)) {
			nonBlankQuery = null;
		}
		if (nonBlankQuery != null)
		{
			SearchInput searchInput = viewModel.searchInput;
			String base = searchInput.url;
			// The query is URL-encoded under the input's parameter name. For example, base
			// /search, parameter q and query a b give /search?q=a%20b.
			String uri = Uri.parse(base).buildUpon().appendQueryParameter(searchInput.queryParameter, nonBlankQuery).toString();
			Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
			ResolvedPage page = PageRepository.fromUrl(uri);

			// A URL the repository cannot resolve is dropped without opening anything.
			if (page != null)
			{
				viewModel.onLinkClick.invoke(page);
			}
		}
	}

	@Override
	public final void onQuery(String query)
	{
		submitQuery(viewModel, query);
	}
}
