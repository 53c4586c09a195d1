package util

import android.net.Uri

object GeneralUrlUtil {
    /** The mobile site URL less the app's `_kgourl_` parameters: the page that a request starts from. */
    fun initiatingUrlFromMobileSiteUrl(url: String): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames.filterNot { it.startsWith("_kgourl_") }) {
            uri.getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
        }
        return builder.build().toString()
    }
}
