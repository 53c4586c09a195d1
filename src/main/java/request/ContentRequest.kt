package request

import android.net.Uri

/** A request for the content of the page that [pageState] names. */
class ContentRequest(val pageState: PageState) {
    constructor(url: String) : this(PageState(url))
}

/**
 * A page named by its kgo URL: a URL of the mobile site whose `_kgourl_` parameters tell the app
 * what the link is (`_kgourl_type`, `_kgourl_plugin`, `_kgourl_siteswitch`, ...).
 */
class PageState(private val url: String) {
    private val uri = Uri.parse(url)

    fun kgoUrl(): String = url

    /** The web URL of the page, or null when the kgo URL is no http(s) URL. */
    fun rawUrl(): String? = url.takeIf { uri.scheme == "http" || uri.scheme == "https" }

    fun type(): String? = param("_kgourl_type")

    fun param(name: String): String? = if (uri.isHierarchical) uri.getQueryParameter(name) else null
}
