package site

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The site switch requests: the [switcher] takes them, and ApiSequencer follows [requests]. */
class SiteRequestRepository {
    private val switchRequests = MutableSharedFlow<SiteSwitchRequest>(extraBufferCapacity = 16)

    val requests: Flow<SiteSwitchRequest> = switchRequests.asSharedFlow()

    val switcher = Switcher()

    inner class Switcher {
        suspend fun switchSite(request: SiteSwitchRequest) {
            switchRequests.emit(request)
        }
    }
}
