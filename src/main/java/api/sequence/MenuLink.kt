package api.sequence

/**
 * A link of a menu. [url] is the address of the page it opens; [iconUrl] the address of its icon.
 */
class MenuLink(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val iconDescription: String?,
    @JvmField val iconUrl: String?,
    @JvmField val url: String?,
)
