/*
 * Turns a "site" page state that carries a site-switch id into a site switch request, looking the
 * id up in the current sites config. Both the check and the handling read the StateFlow's current
 * value, so handling relies on the config still holding that site.
 */
package content.kgourl

import api.sequence.SitesConfig
import handler.ContentRequestHandler
import handling.onHandleContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import request.ContentRequest
import result.ContentResult
import site.SiteRequestRepository
import site.SiteSwitchRequest
import util.GeneralUrlUtil

class SiteSwitchKgoUrlContentRequestHandler(
  private val siteRequestRepository: SiteRequestRepository,
  private val sitesConfigs: StateFlow<SitesConfig?>,
  private val coroutineScope: CoroutineScope
) : ContentRequestHandler {

  override fun canHandleContentRequest(
    contentRequest: ContentRequest
  ): Boolean {
    val pageState = contentRequest.pageState
    // True only when the type is "site" and the param matches a configured site that has a url; a
    // null config, an unknown id or a null url gives false.
    val hasSite =
      pageState.type() == "site" &&
          pageState.param("_kgourl_siteswitch")
            .let { sitesConfigs.value?.sites?.find { site -> site.id == it }?.url != null }
    Logger.debug("canHandleContentRequest: $hasSite")
    return hasSite
  }

  override fun handleContentRequest(
    contentRequest: ContentRequest
  ): ContentResult {
    onHandleContentRequest(this, contentRequest)
    val pageState = contentRequest.pageState
    val siteId = pageState.param("_kgourl_siteswitch")
    // The !! throws if the config lost this site after the check, or if handling runs without a
    // passing check.
    val siteHomepageUrl = sitesConfigs.value?.sites?.find {
      it.id == siteId
    }?.url!!

    // Falls back to the site homepage when the page state has no raw URL or no initiating URL is
    // derived from it.
    val fromUrl =
      pageState.rawUrl()
        ?.let { GeneralUrlUtil.initiatingUrlFromMobileSiteUrl(it) }
        ?: siteHomepageUrl

    coroutineScope.launch {
      siteRequestRepository.switcher.switchSite(SiteSwitchRequest(siteHomepageUrl, fromUrl))
    }

    // Handled is returned before switchSite finishes, since the switch runs in the launched
    // coroutine.
    return ContentResult.Handled
  }
}
