package app.page;

/**
 * The shown page's state as the site's data gives it: its user title (a signed-in name, say), or null.
 */
public final class PageState implements PageStateBase {
    private final String userTitle;

    public PageState(String userTitle) {
        this.userTitle = userTitle;
    }

    @Override
    public String getUserTitle() {
        return userTitle;
    }
}
