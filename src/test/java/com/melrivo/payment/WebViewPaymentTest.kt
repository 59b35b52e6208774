package com.melrivo.payment

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.stripe.android.core.networking.ConnectionFactory
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.view.PaymentAuthWebViewActivity
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WebViewPaymentTest {
    private val server = MockWebServer()
    @Volatile private var authenticated = false

    @After
    fun tearDown() {
        ConnectionFactory.Default.connectionOpener = ConnectionFactory.ConnectionOpener.Default
        server.shutdown()
    }

    @Test
    fun openWebViewPaymentChecksTheStatusAndShowsTheSuccess() {
        server.enqueue(
            MockResponse().setBody(
                """{"status":true,"data":{"REMOTE_STATUS_CODE":2,"AMOUNT":"500","PAYMENT_ORDER_ID":"order-7",
                "APPROVAL_CODE":"A1","CURRENCY":{"CODE":"DZD"},"LAST_UPDATE":"2026-01-02T10:00:00"}}"""
            )
        )
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoPay.Builder(host.application).baseUrl(server.url("/").toString().trimEnd('/'))
            .okHttpClient(OkHttpClient()).build()

        MelrivoPay.instance.openWebViewPayment(host, PaymentSession(actionID = "action-3", paymentMethodCode = "SATIM"))
        val activity = Robolectric.buildActivity(WebViewPaymentActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        var started = shadowOf(activity).nextStartedActivity
        repeat(100) {
            if (started == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(activity).nextStartedActivity
            }
        }
        val request = server.takeRequest()
        assertEquals("/epay/payment/check", request.path)
        assertEquals(true, request.body.readUtf8().contains("action-3"))
        assertEquals(SuccessPaymentActivity::class.java.name, started?.component?.className)
        @Suppress("DEPRECATION")
        val data = started!!.getParcelableExtra<SuccessScreenData>("status_response_key")
        assertEquals("order-7", data?.paymentOrderId)
    }

    /** A Stripe card that the bank must authenticate (REQUIRE_AUTH): Stripe's authentication page opens, from the
     *  app's manifest; the bank's page done, the payment is confirmed and ends on the success screen. */
    @Test
    fun aCardPaymentThatNeeds3dsOpensStripesPageThenTheSuccess() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when (request.path!!.substringBefore('?')) {
                "/epay/payment/pay" -> """{"status":true,"REMOTE_STATUS_CODE":"12","public_key":"pk_test_1","client_secret_key":"pi_3ds_secret_1"}"""
                "/v1/payment_intents/pi_3ds" -> """{"id":"pi_3ds","object":"payment_intent","client_secret":"pi_3ds_secret_1",
                    "livemode":false,"payment_method_types":["card"],""" + (if (authenticated) """"status":"succeeded"}""" else
                    """"status":"requires_action","next_action":{"type":"redirect_to_url",
                    "redirect_to_url":{"url":"https://bank.example/3ds","return_url":"melrivo://paid"}}}""")
                "/epay/payment/confirm" -> """{"status":true,"data":{"REMOTE_STATUS_CODE":2,"PAYMENT_ORDER_ID":"order-3ds"}}"""
                else -> "{}"
            })
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Stripe's API (and its analytics and fraud-signal hosts) answered by the same local server.
        ConnectionFactory.Default.connectionOpener = object : ConnectionFactory.ConnectionOpener {
            override fun open(request: StripeRequest, callback: (HttpURLConnection, StripeRequest) -> Unit): HttpURLConnection {
                val url = URL(request.url)
                val local = server.url(url.path + (url.query?.let { "?$it" } ?: "")).toUrl()
                return (local.openConnection() as HttpURLConnection).also { callback(it, request) }
            }
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoPay.Builder(host.application).baseUrl(server.url("/").toString().trimEnd('/'))
            .okHttpClient(OkHttpClient()).build()

        // As the trip request flow hands over a chosen Stripe card.
        MelrivoPay.instance.showPaymentMethodSheet(host.supportFragmentManager, PaymentSession(paymentMethodCode = "STRIPE",
            paymentMethodID = "pm_1", redirectionUrl = "melrivo://paid", donateAmount = 500f, currency = "EUR"))
        val auth = await { shadowOf(host).nextStartedActivity }
        assertEquals(PaymentAuthWebViewActivity::class.java.name, auth?.component?.className)
        assertNotNull(host.packageManager.resolveActivity(auth!!, 0))

        // The bank's page, passed, ends on Stripe's completion page.
        val page = Robolectric.buildActivity(PaymentAuthWebViewActivity::class.java, auth).setup().get()
        val web = page.findViewById<WebView>(com.stripe.android.R.id.web_view)
        authenticated = true
        web.webViewClient.onPageFinished(web, "https://hooks.stripe.com/3d_secure/complete/")
        assertTrue(page.isFinishing)
        shadowOf(host).receiveResult(auth, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        val done = await { shadowOf(host).nextStartedActivity }
        assertEquals(SuccessPaymentActivity::class.java.name, done?.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("order-3ds", done!!.getParcelableExtra<SuccessScreenData>("status_response_key")?.paymentOrderId)
        val confirmed = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.first { it.path == "/epay/payment/confirm" }
        assertTrue(confirmed.body.readUtf8().contains("pi_3ds"))
    }

    private fun <T> await(get: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
