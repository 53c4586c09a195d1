package app.search;

/**
 * Receives the queries submitted in a search view.
 */
public interface SearchQueryCallback {
    void onQuery(String query);
}
