/*
 * An immutable holder for the browser control bar's int colours and its appearance string, all set
 * once in the constructor.
 */
package app.theme;

/**
 * The browser control bar's theme: its background, its appearance ("dark" or light) and each button's colour.
 */
public final class BrowserControlTheme {
    public final int backgroundColor;
    /**
     * Kept exactly as given; this class neither checks nor normalises the value.
     */
    public final String appearance;
    public final int backButtonColor;
    public final int forwardButtonColor;
    public final int reloadButtonColor;
    public final int externalBrowserButtonColor;

    public BrowserControlTheme(int backgroundColor, String appearance, int backButtonColor, int forwardButtonColor,
            int reloadButtonColor, int externalBrowserButtonColor) {
        this.backgroundColor = backgroundColor;
        this.appearance = appearance;
        this.backButtonColor = backButtonColor;
        this.forwardButtonColor = forwardButtonColor;
        this.reloadButtonColor = reloadButtonColor;
        this.externalBrowserButtonColor = externalBrowserButtonColor;
    }
}
