package com.melrivo.payment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.stripe.android.PaymentConfiguration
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
        val end = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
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
        val host = payByStripeCard("melrivo://paid")
        val auth = await("the authentication screen started") { shadowOf(host).nextStartedActivity }
        assertEquals(PaymentAuthWebViewActivity::class.java.name, auth?.component?.className)
        assertNotNull(host.packageManager.resolveActivity(auth!!, 0))

        // The bank's page, passed, ends on Stripe's completion page.
        val page = Robolectric.buildActivity(PaymentAuthWebViewActivity::class.java, auth).setup().get()
        val web = page.findViewById<WebView>(com.stripe.android.R.id.web_view)
        authenticated = true
        web.webViewClient.onPageFinished(web, "https://hooks.stripe.com/3d_secure/complete/")
        assertTrue(page.isFinishing)
        shadowOf(host).receiveResult(auth, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertEndsOnSuccess(host)
    }

    /** The same card payment whose bank page returns to Stripe's default address: Stripe's browser launcher opens the
     *  page in a browser; the browser's return reaches the app's proxy, which brings the launcher back with its result. */
    @Test
    fun aCardPaymentReturningToStripesDefaultAddressOpensTheBrowserThenTheSuccess() {
        val returnUrl = "stripesdk://payment_return_url/com.lantevex.melrivo_rider"
        val host = payByStripeCard(returnUrl)
        // Stripe's key as the payment selection sheet, where the card was chosen, keeps it (configureStripe).
        PaymentConfiguration.init(host, "pk_test_1")
        // The device's Chrome, whose Custom Tabs service Stripe's launcher binds to.
        shadowOf(host.application).setComponentNameAndServiceForBindService(
            ComponentName("com.android.chrome", "org.chromium.chrome.browser.customtabs.CustomTabsConnectionService"), Binder())
        val auth = await("the authentication screen started") { shadowOf(host).nextStartedActivity }
        assertEquals("$STRIPE.StripeBrowserLauncherActivity", auth?.component?.className)
        assertNotNull(host.packageManager.resolveActivity(auth!!, 0))
        // Its request code (Robolectric finds it by the intent's filter, which the proxy's start below shares).
        val request = shadowOf(host).nextStartedActivityForResult.requestCode

        val launcher = open("$STRIPE.StripeBrowserLauncherActivity", auth)
        val browser = shadowOf(launcher).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_VIEW, browser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        authenticated = true
        // The bank's page done, the browser opens the return address, which the app's manifest sends to Stripe's proxy.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals("$STRIPE.StripeBrowserProxyReturnActivity", host.packageManager.resolveActivity(back, 0)?.activityInfo?.name)
        val proxy = open("$STRIPE.StripeBrowserProxyReturnActivity", back)
        assertEquals("$STRIPE.StripeBrowserLauncherActivity", shadowOf(proxy).nextStartedActivity?.component?.className)
        // The launcher (singleTask) back on top closes the browser above it, then hands its result back.
        shadowOf(launcher).receiveResult(browser, Activity.RESULT_CANCELED, null)
        assertTrue(launcher.isFinishing)
        shadowOf(host).callOnActivityResult(request, shadowOf(launcher).resultCode, shadowOf(launcher).resultIntent)
        assertEndsOnSuccess(host)
    }

    /** Stripe's browser screens are internal to its library: opened by name. */
    private fun open(name: String, intent: Intent) =
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()

    /** Pays by a Stripe card that the bank must authenticate (REQUIRE_AUTH), the bank's page returning to [returnUrl]. */
    private fun payByStripeCard(returnUrl: String): AppCompatActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when (request.path!!.substringBefore('?')) {
                "/epay/payment/pay" -> """{"status":true,"REMOTE_STATUS_CODE":"12","public_key":"pk_test_1","client_secret_key":"pi_3ds_secret_1"}"""
                "/v1/payment_intents/pi_3ds" -> """{"id":"pi_3ds","object":"payment_intent","client_secret":"pi_3ds_secret_1",
                    "livemode":false,"payment_method_types":["card"],""" + (if (authenticated) """"status":"succeeded"}""" else
                    """"status":"requires_action","next_action":{"type":"redirect_to_url",
                    "redirect_to_url":{"url":"https://bank.example/3ds","return_url":"$returnUrl"}}}""")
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
        return host
    }

    private fun assertEndsOnSuccess(host: AppCompatActivity) {
        val done = await("the result screen started") { shadowOf(host).nextStartedActivity }
        assertEquals(SuccessPaymentActivity::class.java.name, done?.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("order-3ds", done!!.getParcelableExtra<SuccessScreenData>("status_response_key")?.paymentOrderId)
        val confirmed = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.first { it.path == "/epay/payment/confirm" }
        assertTrue(confirmed.body.readUtf8().contains("pi_3ds"))
    }

    private companion object { const val STRIPE = "com.stripe.android.payments" }

    private fun <T> await(what: String, get: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }
}
