package app.model

/** The navigation menu from the site's data: its sections, its search row and its footer. */
class NavigationMenuState(
    @JvmField val sections: List<NavigationSection>,
    @JvmField val searchInput: SearchInput?,
    @JvmField val footer: MenuFooter?,
)
