package app.content.binder;

/**
 * How a menu link's text sits in its row: the padding around it, in pixels.
 */
public final class ThemeItemStyle {
    public final int padding;

    public ThemeItemStyle(int padding) {
        this.padding = padding;
    }
}
