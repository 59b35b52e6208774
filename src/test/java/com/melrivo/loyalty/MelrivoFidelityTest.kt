package com.melrivo.loyalty

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.melrivo.loyalty.ui.NavHostActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.time.Duration

/** The loyalty screens, started through MelrivoFidelity as the dashboard starts them. */
@RunWith(RobolectricTestRunner::class)
class MelrivoFidelityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun setUp() {
        bodies.clear()
        served.clear()
        // AppCenter Crashes (started by the activity) ends the JVM on an uncaught exception unless a
        // default handler is there to hand it to: keep it for the test to report.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // The home screen's shimmer loops without end: frames only run as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // The repositories read the Retrofit once per run, so every test uses the one server.
        MelrivoFidelity.Builder(app).retrofitInstance(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        ).apiUrl(server.url("/").toString()).build()
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    fun homeShowsThePointsFromTheBackend() {
        val home = launch()
        awaitText(home, R.id.tv_points_bold, "1250 points")
        // the header's points and the tabs lie apart, one below the other (once the frame after the points has laid them out)
        await(home) { home.findViewById<View>(R.id.tv_points_bold).width > 0 }
        val points = rect(home.findViewById(R.id.tv_points_bold)); val tabs = rect(home.findViewById(R.id.tl_profile))
        assertTrue("$points $tabs", !points.isEmpty && !tabs.isEmpty && points.bottom <= tabs.top)
    }

    @Test
    fun levelsTabListsThePlansHighestFirst() {
        val home = launch()
        awaitText(home, R.id.tv_points_bold, "1250 points")
        home.findViewById<TabLayout>(R.id.tl_profile).getTabAt(1)!!.select()
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            val levels = home.findViewById<View>(R.id.rv_levels_plans)?.let { texts(it, shownOnly = true) }.orEmpty()
            // no plan has a discount: none shows the discount chip's "-%"
            if ("Silver" in levels) return assertTrue(levels.toString(), levels.indexOf("Platinum") in 0 until levels.indexOf("Silver") && "-%" !in levels)
            Thread.sleep(20)
        }
        throw AssertionError(texts(home.window.decorView).toString())
    }

    @Test
    fun refusedOffersShowTheOffersUnavailableLayer() {
        // the backend refuses the offers list: the home shows the offers error instead of ending the app
        served["offers/all"] = """{"status":false,"message":{"en":"Offers are off"}}"""
        val home = launch()
        await(home) { app.getString(R.string.offers_unavailable) in texts(home.window.decorView, shownOnly = true) }
    }

    @Test
    fun offerLinkOpensTheOfferDetails() {
        served["offers"] = answers["offers"]!!.replace("\"type\"", "\"pictures\":[\"${server.url("/pictures/o7a.jpg")}\",\"${server.url("/pictures/o7b.jpg")}\"],\"type\"")
        val details = launch(offerId = "o7")
        awaitText(details, R.id.tv_offer_title, "Free coffee")
        assertTrue(bodies["offers"], bodies["offers"]!!.contains("\"offer\":\"o7\""))
        // the offer's pictures show as the carousel's pages, above its title; the content's column reaches the screen's end
        val pictures = details.findViewById<ViewGroup>(R.id.cv_pictures)
        val title = details.findViewById<View>(R.id.tv_offer_title)
        await(details) { title.height > 0 && find(pictures) { it is ImageView && it.width > 0 && it.height > 0 } != null }
        val content = details.findViewById<View>(R.id.nsv_content)
        assertTrue("${rect(pictures)} ${rect(title)}", rect(pictures).bottom <= rect(title).top && rect(title).bottom <= rect(content).bottom)
        assertEquals(rect(details.findViewById<View>(R.id.v_white).parent as View).bottom, rect(content).bottom)
    }

    @Test
    fun offerLinkWithoutALocationShowsAnErrorInsteadOfEndingTheApp() {
        // no location is known (GPS off): the offer's page opens with an error dialog
        val details = launch(offerId = "o7", here = null)
        await(details) { ShadowDialog.getLatestDialog()?.let { it.isShowing && app.getString(R.string.error) in texts(it.window!!.decorView) } == true }
    }

    @Test
    fun offerDeepLinkHandsItsIdToTheAppsStart() {
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://melrivo.app/fidelity/offer/o7"))
        Robolectric.buildActivity(com.melrivo.loyalty.ui.DeepLinkActivity::class.java, link).setup()
        val start = shadowOf(app).nextStartedActivity
        assertEquals("com.melrivo.client.activities.LoginActivity", start.component?.className)
        assertEquals("o7", start.getStringExtra("fidelityOfferId"))
    }

    @Test
    fun redeemingAnOfferShowsItsCode() {
        val details = launch(offerId = "o7")
        await(details) { button(details.window.decorView, "300 points") != null }
        button(details.window.decorView, "300 points")!!.performClick()
        await(details) { texts(details.window.decorView).any { "CAFE10" in it } }
        assertTrue(bodies["offers/redeem"], bodies["offers/redeem"]!!.contains("\"offer\":\"o7\""))
    }

    @Test
    fun categoryTabsListTheOffersToExploreAndTheUsedOnes() {
        val home = launch()
        await(home) { sectionShowMore(home.window.decorView, "Food") != null }
        tap(sectionShowMore(home.window.decorView, "Food")!!)
        await(home) { home.findViewById<View>(R.id.rv_explore_list)?.let { "Pizza deal" in texts(it) } == true }
        assertTrue(bodies["offers/byCategory"], bodies["offers/byCategory"]!!.contains("\"category\":\"c1\""))
        home.findViewById<TabLayout>(R.id.tl_promos).getTabAt(1)!!.select()
        await(home) { home.findViewById<View>(R.id.rv_used_list)?.let { "Burger menu" in texts(it) } == true }
    }

    @Test
    fun surpriseOfferShowsTheChallengesLeft() {
        val home = launch()
        await(home) { button(home.window.decorView, "Mystery box") != null }
        (button(home.window.decorView, "Mystery box")!!.parent as View).findViewById<View>(R.id.ll_offer_layout).performClick()
        var sheet: View? = null
        await(home) { sheet = surpriseSheet(home.supportFragmentManager); sheet?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "Mystery box" }
        val redeem = sheet!!.findViewById<TextView>(R.id.btn_redeem)
        assertEquals(app.resources.getQuantityString(R.plurals.number_of_challenges, 1, 1) + " " + app.getString(R.string.to_complete), redeem.text.toString())
        assertTrue(!redeem.isEnabled)
    }

    @Test
    fun planUpgradeShowsTheUpgradedHeaderOnTheHome() {
        val home = launchUpgraded()
        val header = home.findViewById<View>(R.id.upgrad_level)
        await(home) { header.findViewById<TextView>(R.id.tv_title).text.toString() == "Platinum" }
        // the header's share card, which its share button sends as a picture, carries the new level too
        await(home) { header.findViewById<View>(R.id.include_share)?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "Platinum" }
        assertTrue(header.isShown)
        assertTrue(bodies["plans/animation"], bodies["plans/animation"]!!.contains("+212600000001"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card is drawn into the shared JPEG for real, so its pixels can be read back
    fun sharingTheUpgradedHeaderStartsAChooserWithALoyaltyProviderUri() {
        val home = launchUpgraded()
        val header = home.findViewById<View>(R.id.upgrad_level)
        // the share card is drawn as it lies: wait until it holds the new level and is laid out
        val card = header.findViewById<View>(R.id.include_share)
        await(home) { card.findViewById<TextView>(R.id.tv_title).text.toString() == "Platinum" && card.width > 0 && card.height > 0 && !card.isLayoutRequested }
        header.findViewById<View>(R.id.btn_share).performClick()
        var chooser: Intent? = null
        await(home) { chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        val picture = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        assertEquals("content://${app.packageName}.loyalty.fileProvider", "${picture?.scheme}://${picture?.authority}")
        // the picture the provider serves (its cache file) is the card on its light background, not black: its right end holds no word
        val bytes = java.io.File(app.cacheDir, "image/${picture!!.lastPathSegment}").readBytes()
        val jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val background = jpeg.getPixel(jpeg.width - 1, jpeg.height / 2)
        assertTrue(Integer.toHexString(background), Color.luminance(background) > 0.8f)
    }

    @Test
    fun progressArcMadeInCodeDraws() {
        // made in code, with no attribute set: it draws its track and arc with the default paints
        val arc = com.melrivo.loyalty.ui.custom_views.ProgressArcView(app)
        arc.layout(0, 0, 100, 100)
        arc.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun levelSheetComesBackWhenTheScreenIsRecreated() {
        served["plans"] = answers["plans"]!!.replace("\"rank\":3,", "\"rank\":3,\"rule_points\":\"5000\",")
        val home = launch()
        awaitText(home, R.id.tv_points_bold, "1250 points")
        home.findViewById<TabLayout>(R.id.tl_profile).getTabAt(1)!!.select()
        await(home) { find(home.window.decorView) { it.id == R.id.pc_item && "Platinum" in texts(it) } != null }
        find(home.window.decorView) { it.id == R.id.pc_item && "Platinum" in texts(it) }!!.performClick()
        await(home) { shownText(R.id.tv_points) == " 5000 pts" }
        // the system builds the activity and its sheet anew from their saved state (after the process ended)
        val again = restored()
        await(again) { shownText(R.id.tv_points) == " 5000 pts" }
    }

    @Test
    fun levelUpScreenComesBackWhenTheScreenIsRecreated() {
        // the level-up comes while an offer's page is shown, so it shows as its own screen
        val details = launchUpgraded(offerId = "o7")
        await(details) { shownText(R.id.tv_plan_name) == "Platinum" }
        val again = restored()
        await(again) { shownText(R.id.tv_plan_name) == "Platinum" }
    }

    @Test
    fun categoryPagesComeBackWhenTheScreenIsRecreated() {
        val home = launch()
        await(home) { sectionShowMore(home.window.decorView, "Food") != null }
        tap(sectionShowMore(home.window.decorView, "Food")!!)
        await(home) { home.findViewById<View>(R.id.rv_explore_list)?.let { "Pizza deal" in texts(it) } == true }
        home.findViewById<TabLayout>(R.id.tl_promos).getTabAt(1)!!.select()
        await(home) { home.findViewById<View>(R.id.rv_used_list)?.let { "Burger menu" in texts(it) } == true }
        // the system builds the activity and the category's pages anew from their saved state (after the process ended)
        val again = restored()
        await(again) { again.findViewById<View>(R.id.rv_used_list)?.let { "Burger menu" in texts(it, shownOnly = true) } == true }
    }

    @Test
    fun advantagesTabListsTheLevelsRewards() {
        served["user/details"] = answers["user/details"]!!.replace("\"profile\"", "\"plan_rewards\":[{\"_id\":\"r1\",\"type\":{\"name\":\"promoCode\"},\"name\":{\"en\":\"Welcome\",\"fr\":\"BIENVENUE\"}}],\"profile\"")
        val home = launch()
        awaitText(home, R.id.tv_points_bold, "1250 points")
        // a reward not discovered yet: its row offers to discover it
        await(home) { home.findViewById<View>(R.id.rv_levels_new)?.let { listOf(app.getString(R.string.promo_code), app.getString(R.string.Discover)).all { t -> t in texts(it) } } == true }
    }

    /** The text of the view with this id in the dialog shown last. */
    private fun shownText(id: Int): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun offerShareLinkResolvesToTheDeepLinkActivity() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Config.SHARE_URL + "o7")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(com.melrivo.loyalty.ui.DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
    }

    private fun surpriseSheet(fm: androidx.fragment.app.FragmentManager): View? = fm.fragments.firstNotNullOfOrNull {
        if (it is com.melrivo.loyalty.ui.screens.surpriseoffer.SurpriseDialogFragment) it.view else surpriseSheet(it.childFragmentManager)
    }

    /** The "show more" of the home section with this title. */
    private fun sectionShowMore(view: View, title: String): View? =
        find(view) { it.id == R.id.tv_section_name && (it as TextView).text.toString() == title }
            ?.let { (it.parent as View).findViewById(R.id.ll_show_more) }

    /** A finger on [view]'s middle as the screen shows it, once scrolled into the window (the header collapses at the next frame). */
    private fun tap(view: View) {
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun button(view: View, text: String): View? = find(view) { it is TextView && it.text.toString() == text }

    /** The home after a level whose animation has not played yet: with the profile's phone, the home asks for the plan's
     *  animation (plans/animation), fetches it and sends the plan-upgraded event to the home. */
    private fun launchUpgraded(offerId: String = ""): NavHostActivity {
        served["user/details"] = answers["user/details"]!!.replace("\"_id\":\"u1\",", "\"_id\":\"u1\",\"phone\":\"+212600000001\",")
        served["plans/animation"] = """{"animationTriggered":false,"plan":{"_id":"p3","name":{"en":"Platinum"},
            "animation":"${server.url("/animations/platinum.json")}"}}"""
        served["/animations/platinum.json"] = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[]}"""
        return launch(offerId)
    }

    /** The last screen [launch] started. */
    private var screen: org.robolectric.android.controller.ActivityController<NavHostActivity>? = null

    /** The last screen as the system makes it anew from its saved state, after the process ended. */
    private fun restored(): NavHostActivity {
        val saved = android.os.Bundle()
        val intent = screen!!.pause().stop().saveInstanceState(saved).destroy().get().intent
        return Robolectric.buildActivity(NavHostActivity::class.java, intent).setup(saved).also { screen = it }.get()
    }

    private fun launch(offerId: String = "", here: Location? = Location("gps").apply { latitude = 33.57; longitude = -7.59 }): NavHostActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoFidelity.instance.launch(caller, here, offerId = offerId)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().also { screen = it }.get()
    }

    private fun awaitText(activity: Activity, id: Int, text: String) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (activity.findViewById<TextView>(id)?.text?.toString() == text) return
            Thread.sleep(20)
        }
        assertEquals("not shown in 30 s", text, activity.findViewById<TextView>(id)?.text?.toString())
    }

    private fun await(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the awaited screen did not come in 30 s; it shows " + texts(activity.window.decorView))
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        crashes.firstOrNull()?.let { throw it }
    }

    private fun texts(view: View, shownOnly: Boolean = false): List<String> = when {
        shownOnly && !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
        else -> emptyList()
    }

    companion object {
        val bodies = java.util.concurrent.ConcurrentHashMap<String, String>()
        /** A test's own answers, before the shared ones. */
        val served = java.util.concurrent.ConcurrentHashMap<String, String>()
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path!!.substringAfter("/public/api/v1/loyalty/v2/")
                    bodies[path] = request.body.readUtf8()
                    val offer = Regex("\"offer\":\"(\\w+)\"").find(bodies[path]!!)?.groupValues?.get(1)
                    return (served[path] ?: answers["$path $offer"] ?: answers[path])?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
            }
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        val answers = mapOf(
            "user/details" to """{"status":true,"profile":[{"_id":"u1","total_points":1250,"is_active":true,
                "plan":{"_id":"p2","name":{"en":"Gold","fr":"Gold","ar":"Gold"}}}]}""",
            "plans" to """[{"_id":"p1","rank":1,"name":{"en":"Silver"}},{"_id":"p3","rank":3,"name":{"en":"Platinum"}},
                {"_id":"p2","rank":2,"name":{"en":"Gold"}}]""",
            "offers" to """{"status":true,"_id":"o7","name":{"en":"Free coffee"},"type":"promoCode","transaction_value":300,
                "redeemable":{"status":true}}""",
            "offers/redeem" to """{"status":true,"data":[{"name":{"en":"CAFE10"}}]}""",
            "offers/all" to """{"status":true,"regular":[{"_id":{"category":{"en":"Food"},"_id":"c1"},"rank":1,
                "offers":[{"_id":"o1","name":{"en":"Pizza deal"}},{"_id":"s9","name":{"en":"Mystery box"},"is_surprise":true,"pass":false}]}]}""",
            "offers/byCategory" to """{"status":true,"regular":[{"_id":"o1","name":{"en":"Pizza deal"}}],
                "redeemed":[{"_id":"o2","name":{"en":"Burger menu"}}]}""",
            "offers s9" to """{"status":true,"_id":"s9","name":{"en":"Mystery box"},"progress":{"all":[{"fact":"orders","result":true},
                {"fact":"rides","result":false}]}}""",
            "earningPoints/all" to "[]",
            "offers/higherPlans" to "[]",
        )
    }
}
