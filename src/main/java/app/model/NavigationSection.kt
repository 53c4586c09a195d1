package app.model

import api.sequence.MenuLink

/** One section of the navigation menu: a header and its links. */
class NavigationSection(@JvmField val title: String?, @JvmField val links: List<MenuLink>)
