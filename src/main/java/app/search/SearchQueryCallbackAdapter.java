package app.search;

import androidx.appcompat.widget.SearchView;

/**
 * Hands a search view's submitted queries to a callback; text changes are left to the view.
 */
public final class SearchQueryCallbackAdapter implements SearchView.OnQueryTextListener {
    private final SearchQueryCallback callback;

    public SearchQueryCallbackAdapter(SearchQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        callback.onQuery(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
