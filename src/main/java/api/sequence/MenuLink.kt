package api.sequence

/**
 * A link of a menu. [pageId] is the address of the page it opens; [pageSlug] the address of its icon.
 */
class MenuLink(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val iconDescription: String?,
    @JvmField val pageSlug: String?,
    @JvmField val pageId: String?,
)
