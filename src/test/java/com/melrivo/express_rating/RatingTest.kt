/*
 * Drives the rating flow through RatingViewModel built by hand over a loopback MockWebServer,
 * checking what a rate and a dismiss send to the rating backend and whether the tipping screen is
 * offered. Two tests only send intents to the view model and poll its models state through
 * waitFor. The third renders RatingScreen in a bare activity with the choreographer paused, finds
 * text nodes through the semantics tree and taps the stars at coordinates worked out from those
 * nodes. Each test gets its own server, and tearDown both unpauses frames and shuts the server
 * down.
 */
package com.melrivo.express_rating

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_rating.data.repository.RatingRepoImpl
import com.melrivo.express_rating.data.source.remote.RatingApi
import com.melrivo.express_rating.data.source.remote.RatingRemoteDS
import com.melrivo.express_rating.data.source.remote.TipConfigurationEndpoint
import com.melrivo.express_rating.data.source.remote.TipConfigurationRemoteDS
import com.melrivo.express_rating.domain.interactor.GetRatingOptionsUseCase
import com.melrivo.express_rating.domain.interactor.IsRatingPositiveUseCase
import com.melrivo.express_rating.domain.interactor.SubmitRatingUseCase
import com.melrivo.express_rating.presentation.RatingScreenContent
import com.melrivo.express_rating.presentation.uimodel.RatingEvent
import com.melrivo.express_rating.presentation.view.ui.rating_screen.RatingScreen
import com.melrivo.express_rating.presentation.viewmodel.RatingViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Rate an order's delivery and products, sent to the rating backend. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    /**
     * Port 0 lets the system pick a free port on the loopback address; JUnit makes a new instance
     * per test, so every test has its own server and request queue.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Runs after every test, including failed ones, so the server is always closed.
     */
    @After
    fun tearDown() {
        // setPaused is a static switch; undoing the pause set in
        // aSecondTapOnTheStarsChangesTheRating keeps a later test from starting with frames held
        // back.
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    /**
     * Builds the view model from its real use cases and repository. Only the rating submission
     * reaches the server. The tip configuration comes from a local endpoint that answers
     * tipAvailable, so the tests can pick whether a tip is possible without the network.
     */
    private fun viewModel(tipAvailable: Boolean): RatingViewModel {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The built rating object is handed to SubmitRatingUseCase below; its screen content draws
        // nothing.
        val rating = MelrivoExpressRating.Builder(app, retrofit, server.url("/img/").toString(),
            object : RatingScreenContent {
                @Composable
                override fun Content(orderId: String, onBackClick: () -> Unit, onDismissClick: () -> Unit) = Unit
            }).build()
        val dashboard = IssueDashboard()
        val connectivity = Connectivity(app, dashboard)
        // Every method of this proxy answers "DZ", whatever was asked.
        val appRepository = java.lang.reflect.Proxy.newProxyInstance(
            AppRepository::class.java.classLoader, arrayOf(AppRepository::class.java)
        ) { _, _, _ -> "DZ" } as AppRepository
        // The remote rating source talks to the MockWebServer through RatingApi, while the tip
        // source never touches the network.
        val repo = RatingRepoImpl(
            appRepository,
            RatingRemoteDS(app, connectivity, retrofit.create(RatingApi::class.java)),
            TipConfigurationRemoteDS(connectivity, object : TipConfigurationEndpoint {
                override suspend fun getOrderTipConfiguration(orderId: String) = Resource.Success(tipAvailable)
            })
        )
        val positive = IsRatingPositiveUseCase()
        // Every call on this payment interactor answers null.
        val payment = java.lang.reflect.Proxy.newProxyInstance(
            PaymentInteractor::class.java.classLoader, arrayOf(PaymentInteractor::class.java)
        ) { _, _, _ -> null } as PaymentInteractor
        // The saved state supplies orderId "order-7", which the tests then expect both in the
        // request body and in the success data.
        return RatingViewModel(
            GetRatingOptionsUseCase(positive, repo), SubmitRatingUseCase(repo, positive, rating), positive,
            payment, SavedStateHandle(mapOf("orderId" to "order-7")), dashboard
        )
    }

    /**
     * Polls the condition for up to 30 seconds of wall-clock time, running due main-looper tasks
     * and sleeping 20 ms between checks so background work can finish. The final assertTrue turns
     * a timeout into a failure that names what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("$what not reached in 30 s", condition())
    }

    @Test
    fun ratingIsSubmittedAndAGoodDeliveryOffersTheTip() {
        // The queued "{}" answers the submit-rating request.
        server.enqueue(MockResponse().setBody("{}"))
        val vm = viewModel(tipAvailable = true)
        // Rating 5 counts as good, so the delivery options switch to the positive set that is
        // checked below.
        vm.sendIntent(RatingEvent.OnRateChanged(5))
        waitFor("the rate 5") { vm.models.value.data.ratingData.deliveryRatingData.rate == 5 }
        // a good rating gets the positive partner options, read from the part's strings
        assertEquals(app.getString(RatingStrings.rating_option_driver_high0),
            vm.models.value.data.ratingData.deliveryRatingData.rateOptions.first().option)
        // The dismiss is what sends the rating; submitRatingSuccessData stays null until that
        // request has been answered.
        vm.sendIntent(RatingEvent.DismissClick)
        waitFor("the rating submitted") { vm.models.value.data.submitRatingSuccessData != null }

        // The 5-second timeout returns null if no request came, and the !! then fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v2/users/submit-rating", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"orderId\":\"order-7\"") && body.contains("\"driverRating\":5"))
        val success = vm.models.value.data.submitRatingSuccessData!!
        assertEquals("order-7", success.orderId)
        // Rate 5 and tipAvailable true together lead to the tipping screen.
        assertTrue(success.navigateToTippingScreen)
    }

    /**
     * The tip is available here, as in the test above, so the false result comes from the rate of
     * 2 alone.
     */
    @Test
    fun aPoorDeliveryOffersNoTip() {
        server.enqueue(MockResponse().setBody("{}"))
        val vm = viewModel(tipAvailable = true)
        vm.sendIntent(RatingEvent.OnRateChanged(2))
        waitFor("the rate 2") { vm.models.value.data.ratingData.deliveryRatingData.rate == 2 }
        vm.sendIntent(RatingEvent.DismissClick)
        waitFor("the rating submitted") { vm.models.value.data.submitRatingSuccessData != null }
        assertEquals(false, vm.models.value.data.submitRatingSuccessData!!.navigateToTippingScreen)
    }

    @Test
    fun aSecondTapOnTheStarsChangesTheRating() {
        // The view model exists before any UI; the screen only reads it and sends intents to it.
        val vm = viewModel(tipAvailable = true)
        // Frames run only as the clock moves: the theme's placeholders animate without end.
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start and resume, so the content set below is
        // laid out in a real window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Every analytics call on this proxy answers null.
        val analytics = java.lang.reflect.Proxy.newProxyInstance(
            AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)
        ) { _, _, _ -> null } as AnalyticsTracker
        activity.setContent {
            ExpressTheme {
                // The locals get inert values: zero paddings, a hidden bottom sheet with empty
                // content and a scope tied to this composition.
                CompositionLocalProvider(
                    LocalExpressAnalytics provides analytics,
                    LocalScaffoldPaddings provides PaddingValues(),
                    LocalGlobalScope provides rememberCoroutineScope(),
                    LocalScaffoldBottomSheet provides remember { ModalBottomSheetState2(ModalBottomSheetValue2.Hidden) },
                    LocalScaffoldBottomSheetContent provides remember { mutableStateListOf() },
                ) {
                    RatingScreen(model = vm, navigationBack = {}, navigateHome = {})
                }
            }
        }
        // The title is the first thing awaited, and later it also serves as the horizontal anchor
        // for the stars.
        val title = app.getString(RatingStrings.rate_partner_title)
        // Each round moves the paused clock 50 ms, so frames run, until a node carries the title.
        // If it never appears, bounds() below fails because no node matches.
        val end = System.currentTimeMillis() + 30_000
        while (nodes(activity.window.decorView).none { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true } &&
            System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // The stars sit centred under the title, 17dp below the rate's label: five 48dp stars 12dp apart,
        // a star counted once the finger is past its centre.
        val titleBounds = bounds(activity, title)
        // The label comes from the string resource id held in the model's
        // ratingDeliverySecondText.
        val label = bounds(activity, app.getString(vm.models.value.data.ratingDeliverySecondText))
        val dp = app.resources.displayMetrics.density
        // This is the stars' vertical centre: 17dp below the label, plus half of a 48dp star. With
        // density 2 and label.bottom 300, y = 300 + 41 × 2 = 382 px.
        val y = label.bottom + (17 + 24) * dp
        // The five stars span 5×48 + 4×12 = 288dp, so star k's centre is at (k−1)×60 − 120 dp from
        // the title's centre. The tap lands 12dp to the right of it, past the centre and short of
        // the next star's edge. Star 2 is tapped at −48dp, against its centre at −60dp. Down and
        // up share time star×1000 ms.
        fun tapStar(star: Int) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(star * 1000L, star * 1000L, action,
                titleBounds.center.x + ((star - 1) * 60 - 108) * dp, y, 0))
        }
        // The first tap sets 2; the second must replace it with 4, not keep the earlier rate.
        tapStar(2)
        waitFor("the rate 2") { vm.models.value.data.ratingData.deliveryRatingData.rate == 2 }
        tapStar(4)
        waitFor("the rate 4") { vm.models.value.data.ratingData.deliveryRatingData.rate == 4 }
    }

    /**
     * Window bounds of the first node whose Text list holds exactly this string; first throws if
     * none does.
     */
    private fun bounds(activity: ComponentActivity, text: String) = nodes(activity.window.decorView)
        .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.boundsInWindow

    /**
     * Walks the whole view tree, and each Compose root view adds every node of its unmerged
     * semantics tree.
     */
    private fun nodes(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) all(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) } else emptyList())

    /**
     * Depth-first, parent before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
