/*
 * Walks the add-card flow end to end. A local server plays both the payment backend and Stripe's
 * API, which it reaches once Stripe's connection opener is swapped. Card management is opened
 * through the facade, its button opens the add-card sheet, and the card form is filled and
 * submitted; the test then waits for the success title. Every request's path and body are
 * recorded, so the test can check that the card number and email went to the payment-methods call
 * and that only the returned payment method id reached the backend. tearDown restores the default
 * opener and stops the server.
 */
package com.melrivo.payment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.melrivo.payment.ui.activities.CardManagementActivity
import com.melrivo.payment.ui.fragments.bottomsheets.AddCardBottomSheet
import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.StripeRequest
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
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.Collections

/** A card entered in the add-card sheet becomes a Stripe payment method that the backend saves. */
@RunWith(RobolectricTestRunner::class)
class AddCardTest {
    private val server = MockWebServer()
    /**
     * Path and body of each request, in arrival order; the list is synchronized because the
     * server's dispatcher thread appends to it while the test thread reads it.
     */
    private val requests = Collections.synchronizedList(mutableListOf<Pair<String, String>>())

    @After
    fun tearDown() {
        // Restores Stripe's default opener so later tests do not reach this server.
        ConnectionFactory.Default.connectionOpener = ConnectionFactory.ConnectionOpener.Default
        server.shutdown()
    }

    @Test
    fun addedCardIsCreatedAtStripeThenSaved() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped so each path maps to one canned reply.
                val path = request.path!!.substringBefore('?')
                requests += path to request.body.readUtf8()
                // Unknown paths get an empty JSON object with the default 200 status.
                return MockResponse().setBody(when (path) {
                    "/epay/methods/v2/all" -> """{"status":true,"defaultPaymentMethod":0,"data":[{"name":"Card","code":"STRIPE",
                        "type":"DIRECT","photo":"","isRefundable":true,"countries":[],"isHybrid":false,
                        "currencies":[{"_id":"1","name":"Euro","code":"EUR","number":978,"isActivated":true}]}]}"""
                    "/epay/payment/cards/v2/list" -> """{"status":true,"data":[]}"""
                    "/epay/misc/stripe/pk" -> """{"status":true,"key":"pk_test_1"}"""
                    "/v1/payment_methods" -> """{"id":"pm_42","object":"payment_method","type":"card","created":1700000000,
                        "livemode":false,"card":{"brand":"visa","last4":"4242","exp_month":12,"exp_year":2034}}"""
                    "/epay/payment/cards/add" -> """{"status":true,"message":{"REMOTE_STATUS_CODE":"2"}}"""
                    else -> "{}"
                })
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Stripe's API (and its analytics and fraud-signal hosts) answered by the same local server.
        ConnectionFactory.Default.connectionOpener = object : ConnectionFactory.ConnectionOpener {
            override fun open(request: StripeRequest, callback: (HttpURLConnection, StripeRequest) -> Unit): HttpURLConnection {
                val url = URL(request.url)
                // Keeps the path and query of the Stripe URL and takes the scheme, host and port
                // from the local server; a request for /v1/payment_methods therefore reaches the
                // dispatcher's /v1/payment_methods case.
                val local = server.url(url.path + (url.query?.let { "?$it" } ?: "")).toUrl()
                return (local.openConnection() as HttpURLConnection).also { callback(it, request) }
            }
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The trailing slash is trimmed from the server URL before it is used as the base URL.
        MelrivoPay.Builder(host.application).baseUrl(server.url("/").toString().trimEnd('/'))
            .okHttpClient(OkHttpClient()).build()

        // As the dashboard's menu opens card management, whose button opens the add-card sheet.
        MelrivoPay.getInstance().openCardManagement(host)
        val activity = Robolectric.buildActivity(CardManagementActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val addButton = activity.findViewById<View>(ViewIds.btnAddCardElevated)
        // A click before a listener is attached would do nothing, so the test waits for one.
        waitFor("the add button listening") { addButton.hasOnClickListeners() }
        addButton.performClick()
        var sheet: AddCardBottomSheet? = null
        // The sheet is ready once it holds a Stripe object and the facade's merchantId equals the
        // key served at /epay/misc/stripe/pk.
        waitFor("the add-card sheet with its Stripe key") {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<AddCardBottomSheet>().firstOrNull()
            sheet?.stripe != null && MelrivoPay.instance.merchantId == "pk_test_1"
        }

        val form = sheet!!.requireView()
        // These are the Stripe card widget's own field ids.
        form.findViewById<EditText>(com.stripe.android.R.id.et_card_number).setText("4242424242424242")
        form.findViewById<EditText>(com.stripe.android.R.id.et_expiry).setText("12/34")
        form.findViewById<EditText>(com.stripe.android.R.id.et_cvc).setText("123")
        form.findViewById<EditText>(com.stripe.android.R.id.postal_code).setText("10001")
        form.findViewById<com.google.android.material.textfield.TextInputLayout>(ViewIds.email_input).editText!!.setText("amine@example.com")
        // Runs queued main-thread work after the text changes, before the button's label is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Add card", form.findViewById<TextView>(ViewIds.btnAddCardPayment).text.toString())
        form.findViewById<View>(ViewIds.btnAddCardPayment).performClick()

        val title = form.findViewById<TextView>(ViewIds.addCardBSTitle)
        waitFor("the card-added title") { title.text.toString() == activity.getString(R.string.added_card_titile) }
        // The Stripe call's body is form-encoded, so the email's @ appears as %40.
        val stripeCall = requests.first { it.first == "/v1/payment_methods" }.second
        assertTrue(stripeCall, "4242424242424242" in stripeCall && "amine%40example.com" in stripeCall)
        // The backend gets only the id that the stubbed Stripe reply returned, pm_42.
        assertEquals("""{"payment_method_id":"pm_42"}""", requests.first { it.first == "/epay/payment/cards/add" }.second)
    }

    /**
     * Polls for up to 30 s, idling the main looper before each check and sleeping 50 ms between
     * checks; after the time runs out, one last check fails with the given description.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("$what not reached in 30 s", condition())
    }
}
