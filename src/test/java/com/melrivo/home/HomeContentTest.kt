/*
 * Builds the home module against a local MockWebServer that serves a fixed component
 * configuration. It embeds HomeContentFragment in a Robolectric FragmentActivity and checks what
 * the fragment's RecyclerView shows and which host callbacks the wallet header's taps reach.
 * startHome does the setup that three of the tests share: it starts the server, replaces the
 * module's single Koin graph with one whose every base URL points at that server, and registers
 * callbacks that append their names to calls. It then polls, measuring and laying the list out by
 * hand, until the wallet header and "Rides" appear; each of those three tests shuts the server
 * down itself. mapsEachComponentClassToItsWidget starts no server and only runs the mapper from
 * the Koin graph on parsed JSON.
 */
package com.melrivo.home

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.providers.LocationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrivo.home.data.remote.model.ComponentDTO
import com.melrivo.home.databinding.FragmentHomeContentBinding
import com.melrivo.home.databinding.HomeHeaderBinding
import com.melrivo.home.domain.mappers.widget_mappers.WidgetListMapper
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.ActionType
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.HomeContentFragment
import com.melrivo.storage.location.data.LocationStorage
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress

/**
 * The home content the dashboard embeds, from the configuration the backend sends,
 * and the wallet widget's taps handed to the callbacks DeepLinkSetup.registerActions sets.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {

    /**
     * Holds three components: a service component with two services, a MELRIVO_WALLET widget, and
     * one of unknown class SOMETHING_NEW.
     */
    private val config = """[
        {"_id":"services","class":"SERVICE_COMPONENT","services":[
            {"_id":"ride","platform":"MELRIVO_VTC","title":"Rides","icon":"","link":"melrivo://ride","serviceId":"r1","service":"ride","order":1},
            {"_id":"food","platform":"MELRIVO_EXPRESS","title":"Food","icon":"","link":"","serviceId":"f1","service":"food","order":2}]},
        {"_id":"wallet","class":"WIDGET","platform":"MELRIVO_WALLET","settings":{"version":"v2","transferActive":true}},
        {"_id":"unknown","class":"SOMETHING_NEW"}]"""

    /**
     * Assigned anew in each startHome call, so it can only be used after that call.
     */
    private lateinit var server: MockWebServer
    private val calls = mutableListOf<String>()

    /** Home built with the base-URL setting at a local server, embedded the way the dashboard does. */
    private fun startHome(): Pair<RecyclerView, List<String>> {
        server = MockWebServer()
        // Answers any path starting with "/configuration" (its query string included) with the
        // config above; every other request gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/configuration")) MockResponse().setBody(config) else MockResponse().setResponseCode(404)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Reports the active network as Wi-Fi.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // App built home with its own base URL; home keeps one Koin graph, so it is rebuilt here.
        HomeModule.KoinHolder.koinApplication?.close()
        HomeModule.KoinHolder.koinApplication = null
        // The base, balance and activity URLs all point at the same server; only "/configuration"
        // returns data.
        val url = server.url("/").toString()
        HomeModule.Builder(app).withOkHttpClient(OkHttpClient()).withLocationProvider(LocationProvider(LocationStorage(app)))
            .withBaseUrl(url).withBalanceBaseUrl(url).withWsActivityUrl(url).build()
        // Each callback appends its own name, so calls records the order in which the callbacks
        // fire.
        HomeModule.getInstance().apply {
            setOnContextDismissed { calls += "dismissed" }
            setOnContextOpened { calls += "opened" }
            setOnContextClosed { calls += "closed" }
            setOnContextRefresh { calls += "refresh" }
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist for findList right
        // away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeContentFragment()).commitNow()
        // Takes the first RecyclerView found depth first.
        val list = findList(activity.findViewById(android.R.id.content))!!
        var texts = emptyList<String>()
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Measures 1080 px wide exactly and at most 4000 px tall, then lays the list out, so
            // the RecyclerView creates and binds its rows without a drawn frame.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            // Keeps only the first Text value of each semantics node.
            texts = nodes(list).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }
            if (wallet(list) != null && "Rides" in texts) return list to texts
            Thread.sleep(50)
        }
        throw AssertionError("the wallet header and \"Rides\" not shown in 30 s: $texts")
    }

    /**
     * Returns the binding of the first child whose root is a HomeHeaderBinding, or null when no
     * such row is bound.
     */
    private fun wallet(list: RecyclerView) =
        (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<HomeHeaderBinding>(list.getChildAt(it)) }

    @Test
    fun showsTheWidgetsTheBackendConfigures() {
        val (list, texts) = startHome()
        // Drains every request the server received, in order.
        val paths = List(server.requestCount) { server.takeRequest().path!! }
        assertTrue(paths.toString(), paths.any { it.startsWith("/configuration?pixel_density=") })
        // the unknown component class is left out
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts.toString(), texts.containsAll(listOf("Rides", "Food")))
        assertNotNull(wallet(list))
        server.shutdown()
    }

    @Test
    fun handsTheWalletWidgetsTapsToTheHostCallbacks() {
        val started = startHome().first
        val wallet = wallet(started)!!
        // The expected list pairs the taps in order: root to dismissed, fourthIcon to opened,
        // secondIcon to closed, thirdIcon to refresh.
        wallet.root.performClick()
        wallet.fourthIcon.performClick()
        wallet.secondIcon.performClick()
        wallet.thirdIcon.performClick()
        assertEquals(listOf("dismissed", "opened", "closed", "refresh"), calls)
        server.shutdown()
    }

    @Test
    fun errorStateTitleAndSubtitleFieldsHoldTheirOwnViews() {
        val list = startHome().first
        // findBinding searches from the list up through its parents for the view bound to the
        // fragment's layout.
        val error = DataBindingUtil.findBinding<FragmentHomeContentBinding>(list)!!.bannerSection
        assertEquals("Something went wrong", error.titleText.text.toString())
        assertEquals("We could not load your home. Please try again.", error.subtitleText.text.toString())
        server.shutdown()
    }

    @Test
    fun mapsEachComponentClassToItsWidget() {
        // the mapper App's HomeModule set up
        val mapper = HomeModule.KoinHolder.koinApplication!!.koin.get<WidgetListMapper>()
        // A TypeToken supplies the generic List<ComponentDTO> type that a plain class literal
        // cannot carry.
        val components = Gson().fromJson<List<ComponentDTO>>("""[
            {"_id":"one","class":"SLIDER","banners":[{"_id":"b1","title":"Deal","bannerName":"deal"}]},
            {"_id":"two","class":"SLIDER","banners":[{"_id":"b1"},{"_id":"b2"}]},
            {"_id":"market","class":"SINGLE_SERVICE","type":"MARKET","action":{"link":"melrivo://market","target":"IN_APP"}},
            {"_id":"ride","class":"SINGLE_SERVICE","type":"RIDE","name":"Ride","action":{"link":"https://ride.example","target":"IN_WEB"}}]""",
            object : TypeToken<List<ComponentDTO>>() {}.type)

        val widgets = mapper.mapWidgets(components)
        // one banner makes a banner widget, more a slider; a market service without its dark store is left out
        assertEquals(listOf("one", "two", "ride"), widgets.map { (it as? HomeWidget.BannerWidget)?.id ?: (it as? HomeWidget.SliderWidget)?.id ?: (it as HomeWidget.SingleServiceWidget).id })
        assertTrue(widgets[0] is HomeWidget.BannerWidget && widgets[1] is HomeWidget.SliderWidget)
        // The ride service's link and IN_WEB target become its Action.
        assertEquals(Action("https://ride.example", ActionType.IN_WEB), (widgets[2] as HomeWidget.SingleServiceWidget).action)
    }

    /**
     * Searches depth first and returns the first RecyclerView, or null when none is found.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects the whole unmerged semantics tree of every Compose root under the view.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the node itself followed by all its descendants, depth first.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
