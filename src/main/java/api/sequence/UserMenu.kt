package api.sequence

/** The site's user menu: sections of links and the close row's label (null: the default label). */
class UserMenu(@JvmField val title: String?, @JvmField val sections: List<UserMenuSection>, @JvmField val closeLabel: String?)

/** One section of the user menu; an untitled one shows no heading. */
class UserMenuSection(@JvmField val title: String?, @JvmField val links: List<MenuLink>)
