/*
 * Robolectric tests of the ApiSequencer held in the global Koin context. Each test drives requests
 * through doHelloRequest, the openPage and refresh lambdas or the loginUrls flow, then checks what
 * a local HTTP server received or what the sequencer's flows publish. Requests run as coroutines
 * on the main dispatcher, so every wait goes through idleUntil, which drains the main looper until
 * a condition holds. The device id and site.url are reset around each test. One SiteStub process
 * serves the tests that need whole site data and is closed after the class.
 */
package api.sequence

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.NETWORK_PROVIDER
import device.DeviceIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import login.LoginState
import login.LoginUrl
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import welbemex.kurogo.activity.MainActivity
import welbemex.kurogo.application.AppModules

@RunWith(RobolectricTestRunner::class)
class ApiSequencerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val locationManager = context.getSystemService(LocationManager::class.java)
    /**
     * Under Robolectric this dispatcher runs on the main looper, so launched work advances only
     * while a test idles that looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun forgetDevice() {
        // Clears the cached device id, so a test's first request goes out without a device header.
        DeviceIdentity.deviceId = null
    }

    @After
    fun clearSiteUrl() {
        // A test that points site.url at its own server would otherwise leave later tests aimed
        // there.
        System.clearProperty("site.url")
    }

    /**
     * Looked up on every call rather than kept, so after AppModules.start it returns the sequencer
     * of the new Koin context.
     */
    private fun sequencer(): ApiSequencer = GlobalContext.get().get()

    /**
     * A network-provider fix at the given coordinates, timestamped now.
     */
    private fun location(latitude: Double, longitude: Double) = Location(NETWORK_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }

    /**
     * Launches the request and returns a getter instead of suspending, so the caller can keep
     * idling the looper. The getter gives null until the body has arrived.
     */
    private fun hello(url: String): () -> String? {
        var body: String? = null
        scope.launch { body = sequencer().doHelloRequest(url, emptyMap()) }
        return { body }
    }

    companion object {
        /**
         * Started on the first read of stub and shared by every test in the class.
         */
        private val stub by lazy { SiteStubProcess() }

        @AfterClass
        @JvmStatic
        fun stopStub() = stub.close()
    }

    @Test
    fun siteHelloFromTheStandInIsPublishedAndRestoredOnTheNextStart() {
        System.setProperty("site.url", stub.url)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { sequencer().generalApiResponse.value is SequenceItem }
        // The value is read with no idling after the restart, so the test expects the new
        // sequencer to start from the response that the first run kept.
        AppModules.start(context)
        val restored = sequencer().generalApiResponse.value as SequenceItem
        assertEquals("Campus", (restored.value as JSONObject).getString("title"))
    }

    @Test
    fun locationHeadersAndAskingToTurnLocationOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen asks for the location permission that a phone needs; granted, the headers follow.
        shadowOf(activity).nextStartedActivityForResult // the system's permission dialog
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        assertTrue(asked.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        // Grants every permission the screen asked for, as if the user accepted the dialog.
        shadowOf(context).grantPermissions(*asked)
        val locations = shadowOf(locationManager)
        locations.setLastKnownLocation(NETWORK_PROVIDER, location(43.08, -77.67))
        val located = hello(stub.url + "map/")
        idleUntil { located() != null }
        // The assertion expects the map page's body to echo the coordinates that came with the
        // request.
        assertTrue(located()!!.contains("You are at 43.08, -77.67."))

        // No last location and the provider off: code 9, the location settings, then a fresh location.
        locations.setLastKnownLocation(NETWORK_PROVIDER, null)
        locations.setProviderEnabled(NETWORK_PROVIDER, false)
        val retried = hello(stub.url + "map/")
        // The body cannot arrive before a location does, so the wait is for the location settings
        // screen to be started for a result.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        // The provider is switched on before the settings result is delivered, as if the user had
        // turned it on there.
        locations.setProviderEnabled(NETWORK_PROVIDER, true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        // simulateLocation reaches only registered listeners, so the test first waits for the
        // sequencer to register one.
        idleUntil { locations.getLocationUpdateListeners(NETWORK_PROVIDER).isNotEmpty() }
        locations.simulateLocation(location(43.09, -77.66))
        idleUntil { retried() != null }
        assertTrue(retried()!!.contains("You are at 43.09, -77.66."))
    }

    @Test
    fun headersCarryCapabilitiesAndTheKeptDeviceId() = RecordingServer("{}").use { server ->
        val first = hello(server.url)
        idleUntil { first() != null }
        AppModules.start(context) // a new start, a new ApiSequencer
        val second = hello(server.url)
        idleUntil { second() != null }
        // Destructures the headers of the first two recorded requests. It throws if fewer than two
        // arrived.
        val (sent, again) = server.requests.map { it.second }
        assertEquals(listOf("tab_bar", "viewinsettings"), sent["_kgourl_capabilities"])
        // This test grants no location permission and expects no latitude header.
        assertFalse(sent.containsKey("_kgourl_lat"))
        assertNull(sent.getFirst("X-Kurogo-Device"))
        // RecordingServer names ids by request count, so the first, header-less request got
        // device-1 back, and the second run sends it.
        assertEquals("device-1", again.getFirst("X-Kurogo-Device"))
        assertEquals("device-1", context.getSharedPreferences("device", android.content.Context.MODE_PRIVATE).getString("deviceId", null)) // for the next run
    }

    @Test
    fun code9IsRepeatedOnceWithAFreshLocation() = RecordingServer("""{"error":{"code":9,"message":"m"}}""").use { server ->
        shadowOf(locationManager).setProviderEnabled(NETWORK_PROVIDER, true)
        val body = hello(server.url)
        // No last location is set, so after the code-9 reply the test waits for a location
        // listener before feeding a fix.
        idleUntil { shadowOf(locationManager).getLocationUpdateListeners(NETWORK_PROVIDER).isNotEmpty() }
        shadowOf(locationManager).simulateLocation(location(43.08, -77.67))
        idleUntil { body() != null }
        // Every reply is code 9, so exactly two requests show a single retry. The second error
        // body is what the caller gets back.
        assertEquals(2, server.requests.size)
        assertEquals("43.08", server.requests[1].second.getFirst("_kgourl_lat"))
        assertTrue(body()!!.contains("\"code\":9"))
    }

    @Test
    fun aRequestCancelledWhileLocatingLeavesTheUrlFreeForTheNextCall() = RecordingServer("""{"error":{"code":9,"message":"m"}}""").use { server ->
        shadowOf(locationManager).setProviderEnabled(NETWORK_PROVIDER, true)
        val first = scope.launch { sequencer().doHelloRequest(server.url, emptyMap()) }
        idleUntil { shadowOf(locationManager).getLocationUpdateListeners(NETWORK_PROVIDER).isNotEmpty() }
        first.cancel() // e.g. the user has gone on to another page
        // Concurrent calls for one URL share one request, as the next test shows. A second request
        // reaching the server shows that the cancelled call no longer holds the URL.
        hello(server.url)
        idleUntil { server.requests.size == 2 }
    }

    @Test
    fun concurrentRequestsForOneUrlSendOne() = RecordingServer("""{"response":{}}""").use { server ->
        val first = hello(server.url)
        val second = hello(server.url)
        idleUntil { first() != null && second() != null }
        assertEquals(1, server.requests.size)
        // Both callers get the same String instance, the one result of the shared request.
        assertSame(first(), second())
    }

    /**
     * The page-opening lambda that the app registers in Koin under "openPage".
     */
    private fun open(url: String) = GlobalContext.get().get<(String) -> Unit>(named("openPage"))(url)

    @Test
    fun eachPageRequestSetsTheLoadingFlagUntilItsAnswer() = RecordingServer("{}").use { server ->
        val states = mutableListOf<Boolean>()
        // Collecting from the start records the current value before any page is opened.
        scope.launch { sequencer().isLoading.collect { states += it } }
        open(server.url + "a/")
        // The first page gives three states: the starting false, then true and false around its
        // request. The second page adds two more.
        idleUntil { states.size == 3 }
        open(server.url + "b/")
        idleUntil { states.size == 5 }
        assertEquals(listOf(false, true, false, true, false), states)
    }

    @Test
    fun refreshAsksAgainForThePageLastAskedFor() = RecordingServer("{}").use { server ->
        sequencer()
        open(server.url + "library/")
        idleUntil { server.requests.size == 1 }
        GlobalContext.get().get<() -> Unit>(named("refresh"))()
        idleUntil { server.requests.size == 2 }
        // The refresh repeats the last page asked for, so its path is /library/ again.
        assertEquals("/library/", server.requests[1].first)
    }

    @Test
    fun aLoginUrlSendsItsHelloAndSetsTheLoginState() = RecordingServer("""{"response":{}}""").use { server ->
        var loggedIn: Boolean? = null
        scope.launch { sequencer().loginHello.collect {} }
        scope.launch { sequencer().isLoggedIn.collect { loggedIn = it } }
        // Idling lets both collectors subscribe before the emit. A value tryEmit sends with no
        // subscriber is dropped if the flow has no replay.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        GlobalContext.get().get<MutableSharedFlow<LoginUrl>>(named("loginUrls"))
            .tryEmit(LoginUrl(server.url + "login/", LoginState.LoggedIn))
        idleUntil { loggedIn == true && server.requests.isNotEmpty() }
        assertEquals("/login/", server.requests[0].first)
        assertSame(LoginState.LoggedIn, sequencer().loginState.value)
    }
}
