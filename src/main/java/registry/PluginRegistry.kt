package registry

import plugin.PluginActivityInfo
import request.ContentRequest
import request.PageState

/** The plugins, by id: a page names its plugin with its `_kgourl_plugin` parameter. */
object PluginRegistry {
    val activities = mutableMapOf<String, PluginActivityInfo>()
    val services = mutableMapOf<String, PluginServiceInfo>()

    fun pluginId(pageState: PageState): PluginId? = pageState.param("_kgourl_plugin")?.let { PluginId(it) }

    fun activityInfo(pageState: PageState): PluginActivityInfo? = pluginId(pageState)?.let { activities[it.id()] }

    class PluginId(private val id: String) {
        fun id(): String = id
    }

    /** A plugin that serves a page's native content: [service] takes the request. */
    class PluginServiceInfo(val service: suspend (ContentRequest) -> Unit)
}
