/*
 * Runs the express coverage check against a local MockWebServer and then renders the screens that
 * follow from it. repository builds a DefaultExpressServiceRepository on a real Retrofit client
 * pointed at the server, on a fake AppRepository that only supplies the country code, and on a
 * Connectivity for a device on Wi-Fi. The repository fetches only between startLoading and
 * stopLoading, so a test calls startLoading before it expects a request. Screens are composed in a
 * plain ComponentActivity and read back through the Compose semantics tree, which collect,
 * semantics, type and fields walk across every view root in a window.
 */
package com.melrivo.express_common

import android.app.Application
import android.provider.Settings
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.CountryItem
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.service.DefaultExpressServiceRepository
import com.melrivo.express_common.service.di.ExpressServiceApiProvider
import com.melrivo.express_common.service.remote.DefaultExpressServiceRemoteDataSource
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.PhoneCountryBottomDialog
import com.melrivo.express_common.ui.common.no_coverage.NoCoverageScreen
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The in-service check asks the backend, and a country out of coverage gets the no-coverage screen; the phone country picker's search. */
@RunWith(RobolectricTestRunner::class)
class NoCoverageTest {

    /**
     * Bound to loopback on port 0, so the system picks a free port; each test instance gets its
     * own server, shut down after the test.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.shutdown()

    private fun repository(countryCode: String): DefaultExpressServiceRepository {
        // The device is online on Wi-Fi.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Robolectric's shadows register these Wi-Fi capabilities on the current active network of
        // the ConnectivityManager.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The base URL is the server root, so the API's relative paths appear unchanged in
        // takeRequest; Moshi parses the JSON bodies.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        // Only getCurrentCountryCode is expected to be called; every other member throws through
        // error, so any new read of the profile, country info or app info fails the test.
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = countryCode
            override suspend fun getUserProfile() = error("not read")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        return DefaultExpressServiceRepository(
            account,
            DefaultExpressServiceRemoteDataSource(Connectivity(app, IssueDashboard()), ExpressServiceApiProvider.provideApi(retrofit), "https://img.example/")
        )
    }

    @Test
    fun countryOutOfCoverageShowsTheNoCoverageScreen() = runBlocking {
        // One queued answer: the user's country is not covered, and one supported country is
        // listed.
        server.enqueue(MockResponse().setBody(
            """{"status":true,"current_country_exists":false,"order_for_someone_else_enabled":false,
               "countries":[{"_id":"c1","country":{"name":"Algeria","code":"DZ","flag":"dz.png"}}]}"""))
        val services = repository("FR")
        services.startLoading()
        val state = services.loadExpressServiceState()

        // takeRequest returns the first recorded request; the fake account's country code is sent
        // under the user_id key.
        val request = server.takeRequest()
        assertEquals("/v2/1/users/in-service", request.path)
        assertEquals("""{"user_id":"FR"}""", request.body.readUtf8())
        assertFalse((state as Resource.Success).data.currentCountryExists)
        // single() fails if the parser produced no countries or more than one.
        assertEquals("https://img.example/dz.png", state.data.supportedCountries.single().flagUrl)
        // getState holds the result of the last successful load.
        assertFalse(services.getState().value.currentCountryExists)
        // Out of coverage, ordering for someone else (in a covered country) is offered.
        assertTrue(services.observeOrderForSomeoneEnabled().value)

        // The fake tracker records only the event names passed to trackEvent; logEvent does
        // nothing.
        val tracked = mutableListOf<AnalyticsEvent>()
        val tracker = object : AnalyticsTracker {
            override fun logEvent(userId: String, userName: String?, lastName: String?, email: String?, phone: String?) = Unit
            override fun trackEvent(event: AnalyticsTracker.AnalyticEvent) { tracked += event.event }
        }
        // Animations off (as on a test device): the theme's endless placeholder pulse then stops.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // setup() takes the activity through create, start and resume, so setContent composes into
        // a visible window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The tracker is provided through LocalExpressAnalytics, and the expected list of
            // exactly one event shows the screen reports its empty state once on first
            // composition.
            ExpressTheme { CompositionLocalProvider(LocalExpressAnalytics provides tracker) { NoCoverageScreen() } }
        }
        // Runs the pending main-looper work so the first composition and its effects finish before
        // the tree is read.
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        // The collected texts serve as the failure message, so a failure shows everything that was
        // rendered.
        assertTrue(texts.toString(), "No coverage here" in texts)
        assertEquals(listOf(AnalyticsEvent.SCREEN_EMPTY_STATE_NO_COVERAGE), tracked)
    }

    @Test
    fun stateIsOnlyFetchedWhileLoading() = runBlocking {
        // No response is queued yet, so any request made before startLoading would go unanswered.
        val services = repository("DZ")
        // Outside startLoading/stopLoading the state resets to "covered" without a request.
        assertTrue((services.loadExpressServiceState() as Resource.Success).data.currentCountryExists)
        // A request count of zero proves the covered default came without any network call.
        assertEquals(0, server.requestCount)
        // A failed check keeps the state it had.
        server.enqueue(MockResponse().setBody("""{"status":false}"""))
        services.startLoading()
        // A body with status false becomes Resource.Failure rather than a success with empty data.
        assertTrue(services.loadExpressServiceState() is Resource.Failure)
        // The state is still the covered default, so a failed check does not move the user into
        // the no-coverage state.
        assertTrue(services.getState().value.currentCountryExists)
    }

    @Test
    fun phoneCountrySearchFindsACountryByItsFirstLettersOrDialCode() {
        // The recipient's phone country picker (as checkout opens it): the search lists what the typed start matches.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The picker gets both the full list and a map keyed by first letter; the search below
        // matches name starts and dial-code fragments.
        val algeria = CountryItem("Algeria", "+213", "DZ")
        val france = CountryItem("France", "+33", "FR")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // A coroutine scope is provided as LocalGlobalScope around the dialog, tied to this
            // composition by rememberCoroutineScope.
            CompositionLocalProvider(LocalGlobalScope provides rememberCoroutineScope()) {
                ExpressTheme {
                    PhoneCountryBottomDialog(listOf(algeria, france), mapOf('A' to listOf(algeria), 'F' to listOf(france)), null, null, {}, {})
                }
            }
        }
        // Advances the main looper by 200 ms so the sheet's dialog is shown before getLatestDialog
        // is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // The bottom sheet lives in its own dialog window, so its decor view, not the activity's,
        // holds the semantics to search.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Traced cases: "alg" matches the start of "Algeria" regardless of case; "21" occurs in
        // +213 but not in +33; "+3" is the start of +33 and does not occur in +213.
        for ((typed, found) in listOf("alg" to "Algeria", "21" to "Algeria", "+3" to "France")) {
            type(sheet, typed)
            ShadowLooper.idleMainLooper()
            val texts = mutableListOf<String>()
            collect(sheet, texts)
            // Only the two country names are kept from the collected texts, so headers and field
            // text don't affect the comparison; typed plus texts labels a failure.
            assertEquals(typed + texts, listOf(found), texts.filter { it == "Algeria" || it == "France" })
        }
    }

    /**
     * Returns true once a text field has taken the text, stopping at the first view root, depth
     * first, that handles it.
     */
    private fun type(view: View, text: String): Boolean {
        // Setting text through the SetText semantics action stands in for typing on a keyboard;
        // first() throws if this root has no field rather than moving on.
        if (view is ViewRootForTest) return fields(view.semanticsOwner.unmergedRootSemanticsNode)
            .first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return view is ViewGroup && (0 until view.childCount).any { type(view.getChildAt(it), text) }
    }

    /**
     * Depth first, each parent before its children, so the topmost text field is listed first.
     */
    private fun fields(node: SemanticsNode): List<SemanticsNode> =
        (if (SemanticsActions.SetText in node.config) listOf(node) else emptyList()) + node.children.flatMap { fields(it) }

    /**
     * Visits every view root in the hierarchy, since Compose content can sit in more than one.
     */
    private fun collect(view: View, out: MutableList<String>) {
        if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /**
     * Walks the unmerged tree, so each text node's strings are listed on their own, in tree order.
     */
    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semantics(it, out) }
    }
}
