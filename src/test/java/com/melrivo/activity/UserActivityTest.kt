/*
 * Robolectric tests of the activity-history screen, a Compose UI, served by one MockWebServer for
 * the whole class. A dispatcher answers each path prefix with a fixed body, and a flag makes the
 * configuration endpoints fail with 500. startUserActivity saves a location, builds the SDK on the
 * server, registers a listener that collects routes, and builds the screen from the intent the SDK
 * starts. Tests find texts by walking Compose semantics trees under the view hierarchy, wait for
 * them to appear, and click or scroll through semantics actions rather than touch events.
 */
package com.melrivo.activity

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.activity.data.model.ActivityRoute
import com.melrivo.activity.presentation.UserActivity
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.location.model.PositionCoordinates
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * "My activity": started through MelrivoActivity.startUserActivity, its ride tab loads the
 * active services and the ride history from a local server.
 */
@RunWith(RobolectricTestRunner::class)
class UserActivityTest {

    /**
     * The dispatcher reads servicesDown on each request, so changing it only affects requests made
     * afterwards.
     */
    companion object {
        // One server for the class: the SDK's Koin modules are process-wide objects whose singletons
        // (the repository and its service) outlive a test.
        private var servicesDown = false
        /**
         * A dispatcher is used instead of a queue because requests arrive in any order and Retry
         * repeats them; each path gets the same answer every time.
         */
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.orEmpty()
                    // Only configuration paths fail, so only the tab loading breaks while history
                    // paths keep answering.
                    if (servicesDown && path.startsWith("/api/configuration/")) return MockResponse().setResponseCode(500)
                    return MockResponse().setBody(
                        when {
                            // The query must carry lat=36.7&lng=3.05, the location saved in
                            // startUserActivity; any other location falls through to 404.
                            path.startsWith("/api/configuration/activity-active-services?lat=36.7&lng=3.05") ->
                                """{"success":true,"activeServices":[{"name":{"en":"Rides"},"service":"Rides",
                                   "statuses":[{"name":{"en":"All"},"status":"all"}]}]}"""
                            // The scheduled list is empty, so the only trip shown comes from the
                            // first page of status all.
                            path.startsWith("/api/activity-history/mobility?status=scheduled") ->
                                """{"success":true,"data":{"page":1,"pages":1,"trips":[]}}"""
                            // The test reads pickupCoordinates [3.05, 36.7] as pickUp latitude
                            // 36.7 and destination longitude 3.21 from [3.21, 36.69], so the
                            // second array element is taken as latitude and the first as
                            // longitude.
                            path.startsWith("/api/activity-history/mobility?status=all&page=1") ->
                                """{"success":true,"data":{"page":1,"pages":1,"trips":[{"id":"t1","cost":12.5,
                                   "currency":"DZD","pickup":"Central Station","destination":"Airport",
                                   "status":{"name":{"en":"Completed"},"status":"COMPLETED"},
                                   "pickupCoordinates":[3.05,36.7],"destinationCoordinates":[3.21,36.69],
                                   "service":"s1","serviceType":"st1","method":"cash"}]}}"""
                            else -> return MockResponse().setResponseCode(404)
                        }
                    )
                }
            }
            // The server starts when the companion is first touched, before any test reads
            // server.url.
            start(InetAddress.getByName("127.0.0.1"), 0)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.shutdown()
    }

    /**
     * The flag lives in the companion and outlives each test, so it is reset before every test.
     */
    @Before
    fun serverUp() {
        servicesDown = false
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val routes = mutableListOf<ActivityRoute>()

    /** Builds the SDK the way App does, on the local server, and opens "My activity" through it. */
    private fun startUserActivity(): UserActivity {
        // This location becomes the lat and lng query the dispatcher matches.
        LocationStorage(app).saveLocation(PositionCoordinates(36.7, 3.05))
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val sdk = MelrivoActivity.Builder(app).withRetrofit(retrofit).withOneAppBaseUrl(server.url("/").toString()).build()
        sdk.setFeatureFlag("re_request_rider", true)
        sdk.setOnVtcActionListener { routes.add(it) }

        MelrivoActivity.getInstance().startUserActivity(app)
        // The SDK starts the screen from the application context. The started intent is checked to
        // name UserActivity before being built.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsRideHistoryAndRequestsARideAgain() {
        val activity = startUserActivity()
        val root = waitFor(activity.window.decorView, "\"Previous rides\"") { nodes -> nodes.any { it.text == "Previous rides" } }
        // The texts are collected only after the list is back at its first item.
        scrollListToTop(root)
        val texts = nodes(root).map { it.text }
        assertTrue(texts.toString(), texts.containsAll(listOf("Rides", "All", "Previous rides", "Airport", "Completed")))

        // click acts on the nearest ancestor that has a click action, since the text node itself
        // may not have one.
        nodes(root).first { it.text == "Request again" }.click()
        // single() fails unless exactly one route was reported.
        val route = routes.single() as ActivityRoute.ReRequestRoute
        assertEquals("Central Station", route.pickupAddress)
        assertEquals(36.7, route.pickUp.latitude, 0.0)
        assertEquals(3.21, route.destination.longitude, 0.0)
        assertEquals("st1", route.serviceTypeId)
    }

    @Test
    fun serverErrorShowsItsMessageAndRetryLoadsTheTabs() {
        // The flag is set before launch so the first configuration request fails.
        servicesDown = true
        val activity = startUserActivity()
        val root = waitFor(activity.window.decorView, "\"Server not available\"") { nodes -> nodes.any { it.text == "Server not available" } }

        // The flag is cleared before Retry so the reload succeeds.
        servicesDown = false
        nodes(root).first { it.text == "Retry" }.click()
        waitFor(root, "\"Rides\"") { nodes -> nodes.any { it.text == "Rides" } }
    }

    /**
     * Pairs one text with the semantics node carrying it; a node with several texts yields several
     * Nodes.
     */
    private class Node(val text: String, val node: SemanticsNode) {
        fun click() {
            var n: SemanticsNode? = node
            // Climbs parents until one has OnClick. If none has it, n ends null and the !! throws.
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
    }

    /**
     * Polls up to 30 s, advancing the main looper by 20 ms each pass so Compose frames and delayed
     * work run, and re-reads the semantics each time. On timeout it throws with every text
     * currently shown.
     */
    private fun waitFor(root: View, what: String, done: (List<Node>) -> Boolean): View {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done(nodes(root))) return root
            Thread.sleep(50)
        }
        throw AssertionError("$what never showed in 30 s: " + nodes(root).map { it.text })
    }

    /** Scrolls the history list back to its first item, as a user would. */
    private fun scrollListToTop(root: View) {
        // Depth-first search for the first node with a vertical scroll range.
        fun list(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) n
            else n.children.firstNotNullOfOrNull { list(it) }
        // The search starts from the grandparent of the "Previous rides" text node, so it covers
        // the list around that header. ScrollToIndex(0) then moves the list to its first item.
        list(nodes(root).first { it.text == "Previous rides" }.node.parent!!.parent!!)!!
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /**
     * Collects every text from the semantics tree of each Compose root in the view hierarchy, in
     * depth-first order.
     */
    private fun nodes(view: View): List<Node> {
        val out = mutableListOf<Node>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(Node(it.text, node)) }
            node.children.forEach { walk(it) }
        }
        fun views(v: View) {
            // The unmerged tree keeps texts inside merged clickable rows as separate nodes, each
            // with its own parent chain for click to climb.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(view)
        return out
    }
}
