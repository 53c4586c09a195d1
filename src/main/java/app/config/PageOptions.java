package app.config;

/**
 * A page's options: whether pull to refresh is allowed.
 */
public final class PageOptions {
    public final boolean pullToRefresh;

    public PageOptions(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }
}
