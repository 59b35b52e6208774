/*
 * Opens the payment selection sheet as the trip request flow does, with a method list chosen per
 * test, and checks what it shows and what choosing a method does. openPaymentSheet points a local
 * server at the given method JSON, builds the facade, shows the sheet for a session with a
 * donation amount of 500 and returns the sheet the facade keeps. The tests then poll the main
 * looper until the sheet's views reflect the loaded data. Each test starts its own server, and
 * tearDown shuts it down.
 */
package com.melrivo.payment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.fragments.bottomsheets.PaymentSelectionBottomSheet
import com.melrivo.payment.ui.components.select_payment.SelectPaymentListView
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun showPaymentSheetThenChoosingCashReservesTheAmount() {
        // A single CASH method whose type is indirect.
        val sheet = openPaymentSheet("""[{"name":"CASH","code":"CASH",
            "type":"indirect","photo":"","isRefundable":false,"countries":[],"isHybrid":false,
            "currencies":[{"_id":"1","name":"Dinar","code":"DZD","number":12,"isActivated":true}]}]""")
        val selected = mutableListOf<PaymentSession>()
        // The listener is set before any choice is made, so it sees the selection below.
        MelrivoPay.instance.listener = object : PaymentListener {
            override fun onPaymentMethodSelected(paymentSession: PaymentSession) {
                selected += paymentSession
            }
        }
        var list: SelectPaymentListView? = null
        val end = System.currentTimeMillis() + 30_000
        // Polls until the direct list shows exactly one item; the list is looked up again each
        // pass because the sheet's view may not exist yet.
        while (list?.adapter?.itemCount != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            list = sheet.view?.findViewById(com.melrivo.payment.R.id.listDirectPayment)
        }
        // On failure the message reports how many requests reached the server.
        assertEquals("requests: ${server.requestCount}", 1, list?.adapter?.itemCount)

        // Choosing the only item must set the facade's session to CASH and DZD, mark the amount
        // reserved and call the listener exactly once.
        list!!.onItemClick(0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("CASH", MelrivoPay.instance.paymentSession?.paymentMethodCode)
        assertEquals("DZD", MelrivoPay.instance.paymentSession?.currency)
        assertTrue(MelrivoPay.instance.amountReserved)
        assertEquals(1, selected.size)
    }

    @Test
    fun anEmptyMethodListShowsTheNoMethodTitle() {
        val sheet = openPaymentSheet("[]")
        var title: TextView? = null
        val end = System.currentTimeMillis() + 30_000
        // isNullOrEmpty covers both cases: the title view not yet found and its text not yet set.
        while (title?.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            title = sheet.view?.findViewById(com.melrivo.payment.R.id.txtTitle)
        }
        assertEquals("No payment method", title?.text.toString())
    }

    @Test
    fun openingTheAddCardSheetLeavesEachMethodListedOnce() {
        // Two methods, a STRIPE card and CASH; the direct list is expected to hold one item and
        // the add-card button to be visible.
        val sheet = openPaymentSheet("""[{"name":"Card","code":"STRIPE","type":"DIRECT","photo":"","isRefundable":true,
            "countries":[],"isHybrid":false,"currencies":[{"_id":"1","name":"Euro","code":"EUR","number":978,"isActivated":true}]},
            {"name":"CASH","code":"CASH","type":"indirect","photo":"","isRefundable":false,"countries":[],"isHybrid":false,
            "currencies":[{"_id":"2","name":"Dinar","code":"DZD","number":12,"isActivated":true}]}]""")
        val list = { sheet.view?.findViewById<SelectPaymentListView>(com.melrivo.payment.R.id.listDirectPayment) }
        val addCard = { sheet.view?.findViewById<View>(com.melrivo.payment.R.id.btnAddCard) }
        waitFor { list()?.adapter?.itemCount == 1 && addCard()?.visibility == View.VISIBLE }
        assertEquals("requests: ${server.requestCount}", View.VISIBLE, addCard()?.visibility)

        // The add-card sheet fetches the Stripe key, and the payment sheet then reloads its methods.
        addCard()!!.performClick()
        // Waits until at least five requests in all, counting the opening loads, have reached the
        // server.
        waitFor { server.requestCount >= 5 }
        // Ten more idle rounds let the reload's results reach the list before it is counted.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue("requests: ${server.requestCount}", server.requestCount >= 5)
        // After the reload the list still holds one item, so no method was added twice.
        assertEquals(1, list()?.adapter?.itemCount)
    }

    /**
     * Polls for up to 30 s but never fails on timeout; callers assert afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The payment sheet as the trip request flow opens it, on methods that the test's server gives. */
    private fun openPaymentSheet(methods: String): PaymentSelectionBottomSheet {
        // Matches full paths; a path with a query string gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/epay/misc/stripe/pk" -> MockResponse().setBody("""{"status":true,"key":"pk_test_1"}""")
                "/epay/methods/v2/all" -> MockResponse().setBody("""{"status":true,"defaultPaymentMethod":0,"data":$methods}""")
                "/epay/payment/cards/v2/list" -> MockResponse().setBody("""{"status":true,"data":[]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoPay.Builder(host.application).baseUrl(server.url("/").toString().trimEnd('/'))
            .okHttpClient(OkHttpClient()).build()
        MelrivoPay.instance.showPaymentSheet(host.supportFragmentManager, PaymentSession(donateAmount = 500f))
        // The facade keeps the sheet it showed; the !! throws if showPaymentSheet left
        // paymentMethodSheet null.
        return MelrivoPay.instance.paymentMethodSheet!!
    }
}
