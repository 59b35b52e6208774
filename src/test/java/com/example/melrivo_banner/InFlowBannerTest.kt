/*
 * Two Robolectric tests. The first builds the SDK against a local MockWebServer, sets the banner
 * UI on an activity, then checks the request path, the rendered texts and the view and click
 * callbacks. The second feeds InFlowViewModel a fake repository and checks the heights it
 * computes. The private helpers walk the view tree down to Compose semantics nodes.
 */
package com.example.melrivo_banner

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.melrivo_banner.domain.model.BannerActionDomain
import com.example.melrivo_banner.domain.model.BannerDomain
import com.example.melrivo_banner.domain.model.BannerUiComponentDomain
import com.example.melrivo_banner.domain.model.BannersDomain
import com.example.melrivo_banner.domain.repository.BannerRepository
import com.example.melrivo_banner.presentation.InFlowViewModel
import kotlinx.coroutines.flow.flowOf
import com.example.melrivo_banner.domain.model.BannerAnalyticsData
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** The in-flow banner of one flow, built and shown the way notification_center does. */
@RunWith(RobolectricTestRunner::class)
class InFlowBannerTest {

    @Test
    fun showsTheFlowsBannerAndHandsOnItsAction() {
        val server = MockWebServer()
        // Only one response is queued, so the server answers just the first request.
        server.enqueue(MockResponse().setBody("""{"_id":"cfg","banners":[{"_id":"b1","name":"spring-ride",
            "title":{"text":"Ride for less"},"description":{"text":"20% off your next trip"},
            "button":{"text":"Book now"},"action":{"link":"melrivo://ride","target":"IN_APP"},
            "platform":"MELRIVO_VTC","campaign_name":"spring"}]}"""))
        // Port 0 binds a free port on loopback; server.url then yields the base URL given to the
        // builder.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // requireInstance in the composable depends on this build having run first.
        MelrivoBanner.MelrivoBannerBuilder(app).setOkHttpClient(OkHttpClient())
            .setBaseUrl(server.url("/").toString()).setFlavorEnvironment("google").build()

        // The callbacks store what they receive here for the assertions below.
        var clicked: Pair<BannerActionDomain, BannerAnalyticsData>? = null
        var viewed: BannerAnalyticsData? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MelrivoBanner.requireInstance().showUI("PROMO_SCREEN", PaddingValues(), { action, data -> clicked = action to data }, { viewed = it })
        }

        // Polls for up to 30 seconds, idling the main looper on each pass so work posted to it
        // runs, until the server has seen a request.
        var end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (server.requestCount > 0) break
            Thread.sleep(50)
        }
        // takeRequest waits up to five seconds, and the !! fails the test if nothing came.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The path must match exactly, including the pixel density the test device reports.
        assertEquals("/configuration/in-flow?flow=PROMO_SCREEN&pixel_density=1.0", request.path)
        val root = activity.window.decorView
        var texts = emptyList<String>()
        end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Keeps the first Text entry of each unmerged node, so texts on nested nodes are all
            // found.
            texts = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
            if ("Book now" in texts) break
            Thread.sleep(50)
        }
        // Passing texts as the message shows what did render if the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Ride for less", "20% off your next trip", "Book now")))
        // The view callback must deliver the banner's name, platform and campaign name from the
        // JSON.
        assertEquals(BannerAnalyticsData("spring-ride", "MELRIVO_VTC", "spring"), viewed)

        // Takes the first clickable node whose subtree holds "Book now", then the last clickable
        // node in preorder under it, and invokes its OnClick action directly instead of simulating
        // a touch.
        nodes(root).first { node -> SemanticsActions.OnClick in node.config && all(node).any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Book now" } }
            .let { button -> all(button).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke() }
        // Only the action half of the captured pair is checked.
        assertEquals(BannerActionDomain("melrivo://ride", "IN_APP"), clicked?.first)
        server.shutdown()
    }

    @Test
    fun sizesTheBannerByWhatItHolds() {
        // By position, caption goes fourth in BannerDomain, then title, description and button;
        // every other field is null or 0.
        fun text(value: String) = BannerUiComponentDomain(value, null, null)
        fun banner(title: String?, description: String?, caption: String?, button: String?) = BannerDomain(
            null, null, null, caption?.let(::text), title?.let(::text), description?.let(::text), button?.let(::text),
            null, null, null, 0, null, null, null, null, null, null, null,
        )
        fun heightOf(vararg banners: BannerDomain): Dp {
            // The fake repository emits a single BannersDomain holding the given banners.
            val vm = InFlowViewModel(object : BannerRepository {
                override fun observeBanners(flowType: String) = flowOf(BannersDomain(banners = banners.toList()))
            })
            vm.fetchBanners("RIDE")
            // Idling lets the collection started by fetchBanners run before the height is read.
            ShadowLooper.idleMainLooper()
            return vm.getBannerHeight()
        }
        // every text present, and a title over 30 characters
        assertEquals(174.dp, heightOf(banner("A title that runs over thirty chars", "Off", "New", "Go")))
        // a button with some text, but not all four
        assertEquals(128.dp, heightOf(banner("Short", null, null, "Go")))
        // no button
        assertEquals(144.dp, heightOf(banner("Short", "Text", null, null)))
    }

    /**
     * Compose roots are reached through ViewRootForTest; unmerged nodes keep text and click
     * actions on separate nodes, which the lookups above rely on.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Preorder: a node comes first, then each child's subtree in turn, so the last match in a list
     * is the deepest one, or the one furthest along.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
