package app.link

import android.net.Uri

/** A page the app can open, by its address. */
open class PageState(val url: String)

/** A page resolved from a URL. */
class ResolvedPage(url: String) : PageState(url)

/** Resolves the addresses in the site's data to pages. */
object PageRepository {
    /** The page at a link's address; null when it is none. */
    @JvmStatic
    fun getPage(address: String): PageState? = fromUrl(address)

    /** The page at [url]; null when it is no absolute URL. */
    @JvmStatic
    fun fromUrl(url: String): ResolvedPage? = if (Uri.parse(url).scheme.isNullOrEmpty()) null else ResolvedPage(url)
}
