package app.page;

/**
 * A newer copy of the page to show in its web view.
 */
public final class CachedPageUpdate {
    public final CachedPage page;

    public CachedPageUpdate(CachedPage page) {
        this.page = page;
    }
}
