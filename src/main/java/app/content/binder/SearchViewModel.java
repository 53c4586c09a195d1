/*
 * Holds what the search row needs: its search input, theme and link callback. The query hint is
 * the input's placeholder, or an empty string when there is none.
 */
package app.content.binder;

import androidx.lifecycle.ViewModel;

import app.link.PageState;
import app.model.SearchInput;
import app.theme.Theme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel
extends ViewModel
{
	public final SearchInput searchInput;
	public final Theme theme;
	public final Function1<PageState, Unit> onLinkClick;
	public final String queryHint;

	public SearchViewModel(SearchInput searchInput, Theme theme, Function1<PageState, Unit> onLinkClick)
	{
		super();
		// searchInput and theme are checked for null here; onLinkClick is not.
		Intrinsics.checkNotNullParameter(searchInput, "searchInput");
		Intrinsics.checkNotNullParameter(theme, "theme");
		this.searchInput = searchInput;
		this.theme = theme;
		this.onLinkClick = onLinkClick;
		String placeholder = searchInput.placeholder;
		queryHint = placeholder == null ? "" : placeholder;
	}
}
