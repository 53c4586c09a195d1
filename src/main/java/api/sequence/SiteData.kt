package api.sequence

import android.content.res.Resources
import android.graphics.Color
import app.config.PageOptions
import app.content.binder.ThemeItemStyle
import app.content.page.PageContent
import app.menu.MenuItemViewModel
import app.model.MenuFooter
import app.model.NavigationMenuState
import app.model.NavigationSection
import app.model.SearchInput
import app.page.PageState
import app.theme.BrowserControlTheme
import app.theme.SiteTheme
import app.theme.Theme
import db.ToolbarColors
import edu.rit.ritmobile.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The site's data in a hello response (the envelope's "response" object, as stubs/SiteStub.java serves it) mapped
 * to what each part shows. The menus' text sizes and padding, which the data leaves out, come from [resources].
 */
class SiteData(json: JSONObject, resources: Resources) {
    private val theme = json.getJSONObject("theme")
    private fun color(name: String) = Color.parseColor(theme.getString(name))

    @JvmField val title: String? = json.optString("title", null)
    @JvmField val toolbarColors = ToolbarColors(color("toolbarColor"), color("toolbarTextColor"))
    @JvmField val siteTheme = SiteTheme(color("backgroundColor"))

    /** The menus' theme: pressed links in the accent colour, the footer's link and the search icon in the link colour. */
    @JvmField val menuTheme = Theme(color("backgroundColor"), color("textColor"), color("accentColor"), color("secondaryTextColor"),
        color("secondaryTextColor"), color("linkColor"), resources.getDimension(R.dimen.menu_text_size),
        resources.getDimension(R.dimen.menu_text_size), resources.getDimension(R.dimen.menu_subtitle_text_size),
        ThemeItemStyle(resources.getDimensionPixelSize(R.dimen.menu_link_padding)),
        ThemeItemStyle(resources.getDimensionPixelSize(R.dimen.menu_link_padding)))

    /** A page's browser control bar in the toolbar's colours; its appearance is dark on a dark background. */
    @JvmField val controlTheme = color("toolbarTextColor").let { button ->
        BrowserControlTheme(color("toolbarColor"), if (Color.luminance(color("toolbarColor")) < 0.5f) "dark" else "light", button, button, button, button)
    }

    @JvmField val menu = json.getJSONObject("menu").let { menu ->
        NavigationMenuState(objects(menu.optJSONArray("sections")).map { NavigationSection(it.optString("title", null), links(it)) },
            menu.optJSONObject("search")?.let { SearchInput(it.getString("url"), it.getString("queryParameter"), it.optString("placeholder", null)) },
            menu.optJSONObject("footer")?.let { MenuFooter(it.optString("html", null), it.optString("url", null)) })
    }

    @JvmField val userMenu = json.optJSONObject("userMenu")?.let { menu ->
        UserMenu(menu.optString("title", null), objects(menu.optJSONArray("sections")).map { UserMenuSection(it.optString("title", null), links(it)) },
            menu.optString("closeLabel", null))
    }

    @JvmField val sites = SitesConfig(objects(json.optJSONArray("sites")).map { SitesConfig.Site(it.getString("id"), it.optString("url", null)) })

    private val tabs = objects(json.optJSONArray("tabs"))
    @JvmField val tabIds: List<String> = tabs.map { it.getString("id") }

    /** The index of the tab whose page this is; -1 when it is no tab's page. */
    @JvmField val selectedTab = tabs.indexOfFirst { it.optBoolean("selected") }

    /** The requested page, loaded under its own address. */
    @JvmField val page = json.getJSONObject("page").let { PageContent(it.getString("url"), it.getString("html"), "text/html", "utf-8", PageOptions(true)) }

    /** The requested page's state: its user title, or null when the data gives none. */
    @JvmField val pageState = PageState(json.getJSONObject("page").optString("userTitle", null))

    /** The bottom navigation's tabs (each item's id its index); choosing one opens its page. */
    fun tabs(open: (String) -> Unit): List<MenuItemViewModel> =
        tabs.mapIndexed { index, tab -> MenuItemViewModel(index, tab.getString("id"), tab.getString("title"), null, null) { open(tab.getString("url")) } }

    private fun links(section: JSONObject) = objects(section.optJSONArray("links"))
        .map { MenuLink(it.optString("title", null), it.optString("subtitle", null), null, null, it.optString("url", null)) }

    private fun objects(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it) }
}
