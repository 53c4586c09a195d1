/*
 * Routes a content request to a plugin, either by starting the plugin's activity or by asking a
 * plugin service for native content, and rejects it otherwise. The can-handle check only asks
 * whether the page state maps to a plugin id, while handling tries the activity info first and a
 * registered service second. Both paths launch their work on the injected scope, so Handled is
 * returned before the activity opens or the content arrives.
 */
package content.kgourl

import activity.BaseActivity
import android.content.Intent
import handler.ContentRequestHandler
import handling.onHandleContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import navigation.launchForResult
import plugin.PluginActivityInfo
import registry.PluginRegistry
import request.ContentRequest
import result.ContentResult
import result.RejectionReason

class PluginKgoUrlContentRequestHandler(
  private val coroutineScope: CoroutineScope,
  private val getActivity: suspend () -> BaseActivity,
  private val requestNativeContentFromPlugin: suspend (ContentRequest) -> Unit
) : ContentRequestHandler {

  private suspend fun openPluginActivity(
    plugin: PluginActivityInfo,
    request: ContentRequest
  ) {
    val activity = getActivity()
    val intent = Intent(activity, plugin.componentClass).also { intent ->
      plugin.extras?.let { extras ->
        intent.putExtras(extras)
      }
      // Added after the plugin extras, so this value replaces any extras entry with the same key.
      intent.putExtra(
        "originalKgoUrl", request.pageState.kgoUrl()
      )
    }
    launchForResult(activity, intent, 45)
  }

  override fun canHandleContentRequest(
    contentRequest: ContentRequest
  ): Boolean {
    val hasPluginId = PluginRegistry.pluginId(contentRequest.pageState) != null
    Logger.debug("canHandleContentRequest: $hasPluginId")
    return hasPluginId
  }

  override fun handleContentRequest(
    contentRequest: ContentRequest
  ): ContentResult {
    onHandleContentRequest(this, contentRequest)
    val pageState = contentRequest.pageState

    // plugin as an activity
    (PluginRegistry.activityInfo(pageState) as? PluginActivityInfo)?.let { plugin ->
      coroutineScope.launch { openPluginActivity(plugin, contentRequest) }
      // This return leaves handleContentRequest from inside the let, so an activity plugin never
      // reaches the service check.
      return ContentResult.Handled
    }

    // plugin as a service
    val hasService = PluginRegistry.pluginId(pageState)?.id()
        ?.let { PluginRegistry.services[it]?.service } != null

    // True only when the plugin id resolves and the services map holds an entry whose service is
    // non-null; a miss at any step gives Rejected with NotHandled.
    return if (hasService) {
      coroutineScope.launch { requestNativeContentFromPlugin(contentRequest) }
      ContentResult.Handled
    } else {
      ContentResult.Rejected(contentRequest, RejectionReason.NotHandled)
    }
  }
}
