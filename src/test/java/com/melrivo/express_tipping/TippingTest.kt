/*
 * Drives the courier tipping flow against a local MockWebServer. viewModel wires a
 * TippingViewModel from real Retrofit clients on the server's "/order/", "/tip/" and "/" paths, a
 * payment interactor and an in-memory order, and show renders TippingSheet in a Robolectric
 * activity so that texts can read what it displays. Each test queues server responses in the order
 * the view model asks for them, because MockWebServer hands queued responses out first in, first
 * out. The tests then push the flow forward through view-model calls and poll uiState with
 * waitFor.
 */
package com.melrivo.express_tipping

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.order.OrderRepository
import com.melrivo.express_common.domain.order.OrderTipping
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.LocalFullScreenHeight
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.ModalBottomSheetState2
import com.melrivo.express_common.ui.common.ModalBottomSheetValue2
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_payment.MelrivoExpressPayment
import com.melrivo.express_payment.data.remote.Api as PaymentApi
import com.melrivo.express_payment.data.remote.ApiTipping
import com.melrivo.express_payment.interactor.MelrivoExpressPaymentInteractorImpl
import com.melrivo.express_payment.repo.RepoImpl
import com.melrivo.express_tipping.data.TippingRepository
import com.melrivo.express_tipping.data.remote.Api
import com.melrivo.express_tipping.domain.interactor.TippingInteractor
import com.melrivo.express_tipping.domain.model.TipAmount
import com.melrivo.express_tipping.ui.TippingSheet
import com.melrivo.express_tipping.ui.TippingViewModel
import com.melrivo.express_tipping.ui.model.TippingUiState
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import com.melrivo.express_cart.freshChoreographer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Tip the courier (select, custom amount, pay, success; a failed tip shows the error page). */
@RunWith(RobolectricTestRunner::class)
class TippingTest {
    /**
     * Binds to loopback on port 0, so the system picks a free port. JUnit makes a new instance for
     * each test, so each test gets its own server, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same session goes to the payment builder, the payment interactor and its repository.
     */
    private val session = PaymentSession(redirectionUrl = "https://return.example/")

    @Before
    fun freshFrames() = freshChoreographer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a JDK dynamic proxy for interface T in which every method returns answer(methodName)
     * and ignores its arguments. For example, stub<AppRepository> { "DZ" } makes every
     * AppRepository method return "DZ".
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /** The view model as the app component builds it: the express payment interactor and the tipping interactor. */
    private fun viewModel(): TippingViewModel {
        // Each client gets its own base path on the one server. Retrofit requires a base URL
        // ending in "/", which each of these paths has.
        fun retrofit(path: String) = Retrofit.Builder().baseUrl(server.url(path))
            .addConverterFactory(MoshiConverterFactory.create()).build()
        val order = retrofit("/order/")
        val tip = retrofit("/tip/")
        // The built object is not kept. The builder is given the MelrivoPay singleton, whose
        // baseUrl and listener the first test reads later.
        MelrivoExpressPayment.Builder(app, MelrivoPay.getInstance(), session, order, tip).build()
        val connectivity = Connectivity(app, IssueDashboard())
        // Every AppRepository method answers "DZ", which is also the country code in the
        // configuration and in the order. The same stub is passed to both the repository and the
        // interactor.
        val account = stub<AppRepository> { "DZ" }
        val payment = MelrivoExpressPaymentInteractorImpl(session,
            RepoImpl(order.create(PaymentApi::class.java), tip.create(ApiTipping::class.java), connectivity, account, session),
            CoroutineScope(Dispatchers.IO), stub<AnalyticsTracker> { null }, ExpressUserSettings(app),
            stub<ExpressServiceRepository> { null }, account)
        // The order (express_orders' repository) as the tipping interactor reads it.
        val orders = object : OrderRepository {
            // Answers every order id with a successful OrderTipping that echoes the id. Its
            // currency symbol "DA" is the suffix of the amounts that the tests compare, such as
            // "100.0 DA".
            override suspend fun getOrderById(orderId: String) =
                Resource.Success(OrderTipping("tip-ref", orderId, "A-1", 2000.0, CurrencyModel(symbol = "DA"), "DZ"))
        }
        // The tipping repository's client uses base "/". Its configuration request is therefore
        // expected at "/v2/users/tip-configuration/DZ".
        return TippingViewModel(payment, TippingInteractor(orders, TippingRepository(retrofit("/").create(Api::class.java), connectivity)))
    }

    /**
     * Polls for up to 30 s: each round idles the main looper and then sleeps 20 ms, so replies and
     * IO-dispatcher work from other threads get time to arrive.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks the condition once more after the loop, so a timeout fails with the given label.
        assertTrue("$what not reached in 30 s", condition())
    }

    /** TippingSheet as the express host shows it: in the express theme, inside the scaffold's bottom sheet. */
    private fun show(vm: TippingViewModel): ComponentActivity {
        // Sets the global animator duration scale to 0 before the activity starts.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // setup() takes the activity through create, start and resume, so setContent composes
        // right away.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(
                    LocalGlobalScope provides rememberCoroutineScope(),
                    LocalScaffoldBottomSheet provides remember { ModalBottomSheetState2(ModalBottomSheetValue2.Expanded) },
                    LocalScaffoldBottomSheetContent provides remember { mutableStateListOf() },
                    LocalFullScreenHeight provides 2000f,
                ) { TippingSheet(vm, {}, {}) }
            }
        }
        return activity
    }

    /**
     * First idles the main looper for 100 ms so that pending recompositions apply. It then walks
     * the view tree depth first and collects every Text value from each Compose root's unmerged
     * semantics tree, in tree order.
     */
    private fun texts(activity: ComponentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::node)
        }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return out
    }

    /**
     * The tip values 100 and 200 become the predefined tips after a leading 0.0 option.
     * min_tip_value 50 decides whether the custom-amount button is enabled. "_id" cfg-1 comes back
     * as tipping_id in the submit body, and a cancel_window_time of 120 is expected to show as a
     * cancelDuration of 2.
     */
    private fun configuration() = MockResponse().setBody(
        """{"status":true,"data":{"_id":"cfg-1","status":true,"tip_values":[100,200],"min_tip_value":50,
           "payment_methods":[],"tip_percentage_limit":0.5,"cancel_window_time":120,"country_code":"DZ","country_id":"dz"}}""")

    @Test
    fun aCustomTipIsPaidAndTheSuccessPageShows() {
        // First response: the configuration, which initialize fetches.
        server.enqueue(configuration())
        // Second response: the tip submission's reply.
        server.enqueue(MockResponse().setBody("""{"status":true,"data":{"_id":"tip-77","amount":150}}"""))
        val vm = viewModel()
        // The screen collects the payment state (TippingSheet's collectAsState).
        CoroutineScope(Dispatchers.Main).launch { vm.paymentState.collect {} }

        // The order comes from the in-memory repository; only the configuration goes over the
        // network here.
        vm.initialize("order-1")
        // Opening the tip switches the payment SDK to the tipping backend.
        assertEquals(server.url("/tip").toString(), MelrivoPay.getInstance().baseUrl)
        waitFor("the tip selection") { vm.uiState.value is TippingUiState.TipSelection }
        // takeRequest returns requests in arrival order, so this first request is the
        // configuration fetch.
        assertEquals("/v2/users/tip-configuration/DZ", server.takeRequest().path)
        val selection = vm.uiState.value as TippingUiState.TipSelection
        // Index 0 is the 0.0 option that precedes the configured values.
        assertEquals(listOf(0.0, 100.0, 200.0), selection.predefinedTips.map { it.amount })
        // The sheet is shown only after the selection state exists, so the first frame already
        // lists the tips.
        val screen = show(vm)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Tip your courier", "100.0 DA")))

        // Custom amount: below the minimum the button stays off; 150 is accepted.
        vm.selectTip(TipAmount.CustomTipAmount(null))
        // 20 is below the configured minimum of 50, and 150 is above it.
        vm.onAmountChanged("20")
        assertEquals(false, (vm.uiState.value as TippingUiState.CustomTip).isButtonEnabled)
        vm.onAmountChanged("150")
        assertTrue((vm.uiState.value as TippingUiState.CustomTip).isButtonEnabled)
        // selectPresetTip followed by resolveState moves from CustomTip to TipPayment. The amount
        // is shown with the order's currency symbol: 150 becomes "150.0 DA".
        vm.selectPresetTip()
        vm.resolveState()
        assertEquals("150.0 DA", (vm.uiState.value as TippingUiState.TipPayment).tipAmount)

        // Pay: the tip is submitted, then the payment SDK takes it.
        vm.refreshTipSelection()
        waitFor("the payment pending") { vm.uiState.value is TippingUiState.PostPaymentState.PaymentPending }
        // Waits at most 5 s; a null result (no request) fails at the !!.
        val submit = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v2/users/tips/submit", submit.path)
        val body = submit.body.readUtf8()
        // The amount is sent as a double (150.0), and the order id is the one given to initialize,
        // not the one the order repository returns.
        assertTrue(body, body.contains("\"tipping_id\":\"cfg-1\"") && body.contains("\"amount\":150.0") && body.contains("\"order_id\":\"order-1\""))

        // The SDK reports the reserved amount: the success page, with the cancel window in hours.
        MelrivoPay.getInstance().listener!!.onAmountReservationSuccess()
        // The listener is the one the flow registered on the MelrivoPay singleton.
        waitFor("the tip paid") { vm.uiState.value is TippingUiState.PostPaymentState.TipPaymentCompleted }
        // The configured cancel window of 120 is expected as 2: 120 / 60.
        assertEquals(2, (vm.uiState.value as TippingUiState.PostPaymentState.TipPaymentCompleted).cancelDuration)
        assertTrue(texts(screen).toString(), "Thank you for your tip" in texts(screen))
    }

    @Test
    fun aFailedTipShowsTheErrorPage() {
        server.enqueue(configuration())
        // The tip backend fails (the request is tried twice).
        repeat(2) { server.enqueue(MockResponse().setResponseCode(500)) }
        val vm = viewModel()
        vm.initialize("order-1")
        waitFor("the tip selection") { vm.uiState.value is TippingUiState.TipSelection }
        // Index 1 is the 100.0 tip, because index 0 is the 0.0 option.
        vm.selectTip((vm.uiState.value as TippingUiState.TipSelection).predefinedTips[1])
        vm.resolveState()
        vm.refreshTipSelection()
        // After the failure, uiState is Hidden; the sheet still renders the failure text once it
        // is shown.
        waitFor("the tipping hidden") { vm.uiState.value == TippingUiState.Hidden }
        assertTrue("Tip payment failed" in texts(show(vm)))
        // Retry goes back to the payment details of the same tip.
        vm.showPaymentDetails()
        // The payment details come back with the tip chosen before the failure, 100.0 DA.
        assertEquals("100.0 DA", (vm.uiState.value as TippingUiState.TipPayment).tipAmount)
    }
}
