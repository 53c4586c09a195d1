/*
 * Sends requests to API URLs and turns the response bodies into shared state for the rest of the
 * app. URLs come in from page changes, login URLs, new requests, the site URL and the site request
 * repository. Each source feeds doHelloRequest, which adds location and extra headers, merges
 * concurrent calls for the same URL and retries with a fresh location when told to. Parsed
 * responses go through parseAndPublish into generalApiResponse, which is saved to settings.
 * isLoading is shared by several pipelines: it is set when they start collecting and cleared when
 * they emit.
 */
package api.sequence

import android.content.Context
import android.location.Location
import content.ContentRequestErrorHandler
import device.DeviceIdentity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import location.LocationFetcher
import location.LocationProvider
import location.LocationResult
import location.LocationSource
import login.LoginState
import login.LoginUrl
import page.PageStateChange
import resources.ResourceProvider
import site.SiteRequestRepository

/**
 * Every flow below runs in coroutineScope, so cancelling that scope stops all collection and any
 * pending sends.
 */
class ApiSequencer(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val resourceProvider: ResourceProvider,
    private val apiRequestRunner: ApiRequestRunner,
    private val locationProviderForLocateSite: LocationProvider,
    private val siteRequestRepository: SiteRequestRepository,
    private val loginUrlWithOptionalOverriddenReturnUrl: Flow<LoginUrl>,
    private val newRequests: Flow<NewRequest>,
    private val pageStateChanges: Flow<PageStateChange>,
    private val locationFetcher: (LocationSource, Long) -> LocationFetcher,
    private val contentRequestErrorHandler: ContentRequestErrorHandler,
    private val settingsProvider: () -> Settings,
    private val refreshHandler: suspend () -> Unit,
    private val siteUrlProvider: suspend () -> String,
) {
    /**
     * The in-flight request that doHelloRequest callers can join. Only one is held at a time, and
     * it is cleared in doHelloRequest's finally block.
     */
    private var currentHelloRequest: PendingHelloRequest? = null
    private val appContext: Context = context.applicationContext
    private val httpClientLazy: HttpClient by lazy {
        HttpClient(appContext, apiRequestRunner, resourceProvider)
    }
    private val settingsLazy: Settings by lazy {
        settingsProvider()
    }

    fun getHttpClient(): HttpClient = httpClientLazy

    fun getSettings(): Settings = settingsLazy

    /**
     * These headers come first in every send, so location headers or extra headers with the same
     * key replace them.
     */
    private val defaultHeaders: Map<String, List<String>> =
        mapOf("_kgourl_capabilities" to listOf("tab_bar", "viewinsettings"))

    private val kgoUrlLazy: KgoUrlHolder by lazy {
        KgoUrlHolder()
    }

    /**
     * Built on first use with the locate-site provider and the fetcher's default maximum age.
     */
    private val locationFetcherLazy: LocationFetcher by lazy {
        locationFetcher(locationProviderForLocateSite, LocationFetcher.DEFAULT_MAX_AGE_MS)
    }

    /**
     * Starts from the value stored in settings under this key, or ApiResponse.Empty when nothing
     * is stored. Reading it also creates settingsLazy.
     */
    val generalApiResponse: MutableStateFlow<ApiResponse> =
        MutableStateFlow(getSettings().get("generalApiResponseKey") { ApiResponse.Empty })

    /**
     * Emits only the error of each ApiResponse.Error value and drops every other response.
     */
    val apiErrors = generalApiResponse
        .map { (it as? ApiResponse.Error)?.error }
        .filterNotNull()

    val generalApiResponseState: StateFlow<ApiResponse> =
        generalApiResponse.stateIn(coroutineScope, SharingStarted.Eagerly, generalApiResponse.value)

    /**
     * A MutableStateFlow replays its current value on collection, so the loaded value is written
     * back to settings at once, and every later response is saved too.
     */
    init {
        coroutineScope.launch {
            generalApiResponse.collect { getSettings().put("generalApiResponseKey", it) }
        }
        coroutineScope.launch {
            // Each login URL emission calls refreshHandler, in addition to the hello request that
            // loginHello sends for it.
            loginUrlWithOptionalOverriddenReturnUrl.collect { refreshHandler() }
        }
    }

    val kgoUrl: Flow<String?> = pageStateChanges.map { it.kgoUrl }

    val isLoading = MutableStateFlow(false)

    /**
     * Sends one request for each non-null page URL. isLoading is cleared before the filter, so a
     * null or empty body also ends loading, but it is dropped and does not trigger refreshHandler.
     */
    val helloBodies: StateFlow<String?> = toStateFlow(
        channelFlow<String?> {
            kgoUrl.collect { url -> if (url != null) { isLoading.value = true; send(doHelloRequest(url, emptyMap())) } }
        }
            .onEach { isLoading.value = false }
            .filter { body -> !body.isNullOrEmpty() }
            .map { body -> body.orEmpty() }
            .onEach { refreshHandler() }
            .shareIn(coroutineScope, SharingStarted.Lazily, replay = 1),
    )

    /**
     * The first flow in each merge emits nothing; it only sets isLoading when collection starts.
     * With lazy start, the site URL is requested once, when the first subscriber arrives.
     */
    private val siteHello: StateFlow<ParsedResponse?> = toStateFlow(
        merge(
            flow<ParsedResponse> { isLoading.value = true },
            channelFlow<String?> { send(doHelloRequest(siteUrlProvider(), emptyMap())) }
                .filterNotNull()
                .map { body -> parseAndPublish(body) { it } }
                .filterNotNull()
                .onEach { isLoading.value = false },
        ),
    )

    /**
     * Null until the site hello has been parsed, then the parsed response.
     */
    val siteHelloResponse: Flow<ApiResponse?> = siteHello.map { it?.response }

    val hasSiteHello: Flow<Boolean> = siteHello.map { it != null }

    /**
     * Sends a hello request for each login URL and publishes each parsed body. This flow does not
     * touch isLoading.
     */
    val loginHello: StateFlow<ParsedResponse?> = toStateFlow(
        merge(
            channelFlow<String?> {
                loginUrlWithOptionalOverriddenReturnUrl.collect { loginUrl ->
                    send(doHelloRequest(loginUrl.url, emptyMap()))
                }
            }
                .filterNotNull()
                .map { body -> parseAndPublish(body) { it } }
                .filterNotNull()
                .onEach { currentCoroutineContext().ensureActive() },
        ),
    )

    /**
     * Starts eagerly, so new requests are sent even before anyone collects this flow. Null entries
     * in the request parameters are removed before they are passed on as extra headers.
     */
    val requestHello: StateFlow<ParsedResponse?> = toStateFlow(
        merge(
            flow<ParsedResponse> { isLoading.value = true },
            channelFlow<String?> {
                newRequests.collect { request ->
                    send(doHelloRequest(request.url, copyNonNullValues(request.params)))
                }
            }
                .filterNotNull()
                .map { body -> parseAndPublish(body) { it } }
                .filterNotNull()
                .onEach { isLoading.value = false },
        ),
        SharingStarted.Eagerly,
    )

    /**
     * Page changes without a URL are skipped; the rest are requested the same way as helloBodies.
     */
    val pageHello: StateFlow<ParsedResponse?> = toStateFlow(
        merge(
            flow<ParsedResponse> { isLoading.value = true },
            channelFlow<String?> {
                pageStateChanges.collect { change ->
                    change.kgoUrl?.let { send(doHelloRequest(it, emptyMap())) }
                }
            }
                .filterNotNull()
                .map { body -> parseAndPublish(body) { it } }
                .filterNotNull()
                .onEach { isLoading.value = false },
        ),
    )

    /**
     * Builds on helloBodies, so each page body is parsed and published again here. Only non-null
     * responses are kept.
     */
    val helloResponse: StateFlow<ApiResponse?> = toStateFlow(
        merge(
            flow<ApiResponse> { isLoading.value = true },
            helloBodies.filterNotNull()
                .map { body -> parseAndPublish(body) { it } }
                .filterNotNull()
                .map { parsed -> parsed.response }
                .filterNotNull()
                .onEach { isLoading.value = false },
        ),
        SharingStarted.Eagerly,
    )

    init {
        // Started eagerly so each repository request is sent and published as soon as it arrives.
        // The resulting StateFlow is not kept.
        toStateFlow(
            siteRequestRepository.requests
                .map { request -> request.url }
                .map { url -> doHelloRequest(url, emptyMap()) }
                .map { body -> body?.let { parseAndPublish(it) { json -> json } } }
                .filterNotNull(),
            SharingStarted.Eagerly,
        )
    }

    /**
     * Stays LoginState.Unknown until the first login URL arrives. It stops tracking once no
     * subscriber collects it.
     */
    val loginState: StateFlow<LoginState> = channelFlow {
        loginUrlWithOptionalOverriddenReturnUrl.collect { send(it.loginState) }
    }.stateIn(coroutineScope, SharingStarted.Lazily, LoginState.Unknown)

    /**
     * Null until a LoggedIn state is seen, then true. No emission here maps to false.
     */
    val isLoggedIn: StateFlow<Boolean?> = toStateFlow(
        loginState.filterIsInstance<LoginState.LoggedIn>().map { true },
    )

    /**
     * For example, "a" to [x, null, y] becomes "a" to [x, y]; a key whose list is all null keeps
     * an empty list.
     */
    private fun <K, V : Any> copyNonNullValues(map: Map<K, List<V?>>): Map<K, List<V>> {
        return map.mapValues { (_, list) -> list.filterNotNull() }
    }

    /**
     * Publishes before returning, so generalApiResponse, and through it settings and apiErrors,
     * sees every body parsed by the pipelines.
     */
    private fun parseAndPublish(body: String, parser: (Any?) -> Any?): ParsedResponse {
        val parsed = getHttpClient().parse(body, parser)
        generalApiResponse.value = parsed.response
        return parsed
    }

    /**
     * Every state flow built here starts with null, and by default starts on its first subscriber.
     */
    private fun <T> toStateFlow(
        flow: Flow<T>,
        started: SharingStarted = SharingStarted.Lazily,
    ): StateFlow<T?> = flow.stateIn(coroutineScope, started, null)

    /**
     * For example, a found location at 52.5, 13.4 gives _kgourl_lat ["52.5"] and _kgourl_lon
     * ["13.4"]. Any other result sends "@" for both.
     */
    private fun locationHeaders(locationResult: LocationResult): Map<String, List<String>> {
        val latLong = if (locationResult is LocationResult.Found) {
            val location: Location = locationResult.location
            LatLong(location.latitude.toString(), location.longitude.toString())
        } else {
            LatLong("@", "@")
        }
        return mapOf(
            "_kgourl_lat" to listOf(latLong.latitude),
            "_kgourl_lon" to listOf(latLong.longitude),
        )
    }

    // Concurrent calls for the same url share one pending request.
    suspend fun doHelloRequest(
        url: String,
        extraHeaders: Map<String, List<String>>,
    ): String? {
        // A caller whose URL matches the pending request only waits on its deferred. Any other URL
        // replaces currentHelloRequest, so an earlier pending request can no longer be joined.
        val request = currentHelloRequest?.takeIf { it.url == url }
            ?: run {
                val deferred = CompletableDeferred<String?>()
                val newRequest = PendingHelloRequest(url, deferred)
                currentHelloRequest = newRequest
                try {
                    // Uses the cached last location rather than a new fix. With no location at
                    // all, no location headers are sent.
                    val lastLocation = locationFetcherLazy.lastLocation()
                    val locationHeaders = lastLocation?.let { locationHeaders(it) } ?: emptyMap()
                    val body = try {
                        val response = getHttpClient().send(url, defaultHeaders + locationHeaders + extraHeaders)
                        if (response != null) {
                            // When the response carries this header, its first value becomes the
                            // global device ID.
                            val kurogoDevice = response.headers?.get("X-Kurogo-Device")?.firstOrNull()
                            if (kurogoDevice != null) {
                                DeviceIdentity.deviceId = kurogoDevice
                            }
                            response.body
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        // The error handler runs in its own coroutine, so the failure is not
                        // rethrown here; callers receive null.
                        coroutineScope.launch {
                            contentRequestErrorHandler.handle(e, null)
                        }
                        null
                    }
                    if (body == null) {
                        deferred.complete(null)
                    } else {
                        // The body is parsed here only to check for the retry code. Nothing is
                        // published at this step.
                        val response = getHttpClient().parse(body) { it }.response
                        // Error code 9: the request has to be repeated with a freshly fetched location.
                        if (response !is ApiResponse.Error || response.error.code != 9) {
                            deferred.complete(body)
                        } else {
                            deferred.complete(doHelloRequestWithLocation(url, extraHeaders))
                        }
                    }
                } finally {
                    // Should a step above throw or be cancelled, waiting callers get null, as for a failed send.
                    deferred.complete(null)
                    currentHelloRequest = null
                }
                newRequest
            }
        // The first caller reaches this line only after the run block has finished, so its await
        // returns at once. Joined callers wait here.
        return request.deferred.await()
    }

    /**
     * Fetches a new location instead of using the cached one. If the fetch fails, fetchLocation is
     * outside the try block, so the exception reaches the caller.
     */
    suspend fun doHelloRequestWithLocation(
        url: String,
        extraHeaders: Map<String, List<String>>,
    ): String? {
        val location = locationFetcherLazy.fetchLocation()
        val locationHeaders = locationHeaders(location)

        // Header handling and device ID capture are the same as in doHelloRequest.
        try {
            val response = getHttpClient().send(url, defaultHeaders + locationHeaders + extraHeaders)
            if (response != null) {
                val kurogoDevice = response.headers?.get("X-Kurogo-Device")?.firstOrNull()
                if (kurogoDevice != null) {
                    DeviceIdentity.deviceId = kurogoDevice
                }
                return response.body
            }
            return null
        } catch (e: Throwable) {
            // As in doHelloRequest, a send failure is passed to the error handler and the method
            // returns null.
            coroutineScope.launch {
                contentRequestErrorHandler.handle(e, null)
            }
        }
        return null
    }

    /**
     * Both values are kept as strings so they can go straight into the header lists.
     */
    data class LatLong(
        val latitude: String,
        val longitude: String,
    )
}
