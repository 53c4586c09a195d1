package app.page;

/**
 * A page's state as the toolbar reads it: the user title that it shows, or null.
 */
public interface PageStateBase {
    String getUserTitle();
}
