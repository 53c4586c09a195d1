package app.theme;

/**
 * The site's theme colour, behind the tabbed content and the web pages.
 */
public final class SiteTheme {
    public final int backgroundColor;

    public SiteTheme(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
