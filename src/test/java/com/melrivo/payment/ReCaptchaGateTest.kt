package com.melrivo.payment

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.client.App
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Job 44: an e-pay (SATIM) payment on App's MelrivoPay goes through the reCAPTCHA gate, then to the bank's page. */
@RunWith(RobolectricTestRunner::class)
class ReCaptchaGateTest {
    companion object {
        private val server = MockWebServer()

        /** App's payment backend is this test's server (set before App starts). */
        @BeforeClass @JvmStatic
        fun pointAppAtTheServer() {
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            App.PAYMENT_URL = server.url("/").toString().trimEnd('/')
        }

        @AfterClass @JvmStatic
        fun tearDown() = server.shutdown()
    }

    @Test
    fun ePayPaymentOpensTheBankPageOnlyPastTheGate() {
        server.enqueue(MockResponse().setBody("""{"status":true,"url":"https://satim.example/form?id=7","status_code":"0","remote_status":""}"""))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // As the trip request flow hands over a chosen SATIM card.
        MelrivoPay.instance.showPaymentMethodSheet(host.supportFragmentManager,
            PaymentSession(paymentMethodCode = "SATIM", redirectionUrl = "melrivo://paid", donateAmount = 500f, currency = "DZD"))
        shadowOf(Looper.getMainLooper()).idle()
        val gateIntent = shadowOf(host).nextStartedActivity
        assertEquals(ReCaptchaActivity::class.java.name, gateIntent.component?.className)

        // Accepting the conditions alone doesn't open the gate while reCAPTCHA hasn't passed; passing it (on App's
        // site key) does.
        val gate = Robolectric.buildActivity(ReCaptchaActivity::class.java, gateIntent).setup().get()
        gate.findViewById<CheckBox>(ViewIds.checkBox).isChecked = true
        val next = gate.findViewById<Button>(ViewIds.btnContinue)
        assertFalse(next.isEnabled)
        gate.findViewById<View>(ViewIds.checkboxCard).performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
