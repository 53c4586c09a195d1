package app.content.binder;

/**
 * The footer row's colours, taken from the menu's theme.
 */
public final class FooterColors {
    public final int backgroundColor;
    public final int linkColor;
    public final int textColor;

    public FooterColors(int backgroundColor, int linkColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.linkColor = linkColor;
        this.textColor = textColor;
    }
}
