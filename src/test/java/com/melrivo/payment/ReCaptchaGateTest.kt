package com.melrivo.payment

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Job 44: an e-pay (SATIM) payment goes through the reCAPTCHA gate, then to the bank's page. */
@RunWith(RobolectricTestRunner::class)
class ReCaptchaGateTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun ePayPaymentOpensTheBankPageOnlyPastTheGate() {
        server.enqueue(MockResponse().setBody("""{"status":true,"url":"https://satim.example/form?id=7","status_code":"0","remote_status":""}"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoPay.Builder(host.application).baseUrl(server.url("/").toString().trimEnd('/'))
            .okHttpClient(OkHttpClient()).reCaptchaKey("site-key").build()
        MelrivoPay.instance.urlConditions = "https://melrivo.example/conditions"

        // As the trip request flow hands over a chosen SATIM card.
        MelrivoPay.instance.showPaymentMethodSheet(host.supportFragmentManager,
            PaymentSession(paymentMethodCode = "SATIM", redirectionUrl = "melrivo://paid", donateAmount = 500f, currency = "DZD"))
        shadowOf(Looper.getMainLooper()).idle()
        val gateIntent = shadowOf(host).nextStartedActivity
        assertEquals(ReCaptchaActivity::class.java.name, gateIntent.component?.className)

        // Accepting the conditions alone doesn't open the gate while reCAPTCHA hasn't passed.
        val unverified = Robolectric.buildActivity(ReCaptchaActivity::class.java, gateIntent).setup().get()
        unverified.findViewById<CheckBox>(ViewIds.checkBox).isChecked = true
        assertFalse(unverified.findViewById<Button>(ViewIds.btnContinue).isEnabled)

        MelrivoPay.instance.isVerified = true
        val gate = Robolectric.buildActivity(ReCaptchaActivity::class.java, gateIntent).setup().get()
        val next = gate.findViewById<Button>(ViewIds.btnContinue)
        assertTrue(next.isEnabled)
        next.performClick()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/epay/payment/pay", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, "\"SATIM\"" in body && "\"pageView\":\"mobile\"" in body)
        var page: android.content.Intent? = null
        repeat(100) {
            if (page == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                page = shadowOf(gate).nextStartedActivity
            }
        }
        assertEquals(WebViewPaymentActivity::class.java.name, page?.component?.className)
        assertEquals("https://satim.example/form?id=7", page?.getStringExtra("payment_url"))
    }
}
