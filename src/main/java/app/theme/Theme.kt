package app.theme

import app.content.binder.ThemeItemStyle

/** The navigation menu's colours (ARGB) and text sizes (pixels), from the site's data. */
class Theme(
    @JvmField val backgroundColor: Int,
    @JvmField val textColor: Int,
    @JvmField val pressedTextColor: Int,
    @JvmField val secondaryTextColor: Int,
    @JvmField val subtitleColor: Int,
    @JvmField val accentColor: Int,
    @JvmField val textSize: Float,
    @JvmField val titleTextSize: Float,
    @JvmField val subtitleTextSize: Float,
    /** The text style of links with an icon. */
    @JvmField val selectedStyle: ThemeItemStyle,
    /** The text style of links without one. */
    @JvmField val unselectedStyle: ThemeItemStyle,
)
