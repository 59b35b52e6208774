package com.melrivo.payment

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.client.App
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.ui.activities.FailureResultActivity
import com.melrivo.payment.ui.activities.ReCaptchaActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import com.melrivo.payment.ui.fragments.bottomsheets.CardInputBottomSheet
import com.melrivo.payment.ui.fragments.dialogs.ClearDataDialogFragment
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/** An e-pay (SATIM) payment on App's MelrivoPay goes through the reCAPTCHA gate, then to the bank's page. */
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
        tap(gate.findViewById(ViewIds.checkboxCard))
        assertTrue(next.isEnabled)
        next.performClick()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/epay/payment/pay", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, "\"SATIM\"" in body && "\"pageView\":\"mobile\"" in body)
        var page: android.content.Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (page == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(gate).nextStartedActivity
        }
        assertEquals(WebViewPaymentActivity::class.java.name, page?.component?.className)
        assertEquals("https://satim.example/form?id=7", page?.getStringExtra("payment_url"))
    }

    /** An EMC2 payment with no saved card asks for the card number; a refused card opens the failure screen (with
     *  the backend's message, plain or in its status data, and buttons worded for what they do), a reserved amount
     *  asks to proceed. */
    @Test
    fun emc2PaymentTakesTheCardNumberThenShowsTheRefusalOrTheReservation() {
        server.enqueue(MockResponse().setBody("""{"status":false,"message":"Card refused"}"""))
        server.enqueue(MockResponse().setBody("""{"status":true,"REMOTE_STATUS_CODE":"13","order_id":"o1"}"""))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        payWithEmc2(host)
        var failure: android.content.Intent? = null
        await("a screen started") { shadowOf(host).nextStartedActivity?.also { failure = it } != null }
        assertEquals(FailureResultActivity::class.java.name, failure?.component?.className)
        val screen = Robolectric.buildActivity(FailureResultActivity::class.java, failure).setup().get()
        assertWords(screen.window.decorView, "Card refused", "Retry", "Change payment method", "Close")
        // Retry pays again with the same method (its card input opens on the screen); Close leaves the screen.
        screen.window.decorView.touchables.first { (it as? Button)?.text == "Retry" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(screen.supportFragmentManager.fragments.any { it is CardInputBottomSheet })
        screen.window.decorView.touchables.first { (it as? Button)?.text == "Close" }.performClick()
        assertTrue(screen.isFinishing)

        payWithEmc2(host)
        await("the clear-data dialog") { host.supportFragmentManager.fragments.any { it is ClearDataDialogFragment } }
        assertWords(host.supportFragmentManager.fragments.filterIsInstance<ClearDataDialogFragment>().single().requireView(),
            "Amount on hold", "We hold the amount on your card until the payment is done.", "Proceed")
        val paid = server.takeRequest().body.readUtf8()
        server.takeRequest() // the reserved one, so that no request is left for the other test
        assertTrue(paid, "\"EMC2\"" in paid && "\"payment_method_id\":\"4111111111111111\"" in paid)

        // a refusal that the backend words in its status data: the failure screen shows its message and code
        server.enqueue(MockResponse().setBody("""{"status":true,"REMOTE_STATUS_CODE":"5","data":{"TRANSLATED_MESSAGES":{"en":"Do not honour"},"REMOTE_STATUS_CODE":"05"}}"""))
        payWithEmc2(host)
        await("a screen started") { shadowOf(host).nextStartedActivity?.also { failure = it } != null }
        assertWords(Robolectric.buildActivity(FailureResultActivity::class.java, failure).setup().get().window.decorView,
            "Do not honour", "Code : 05")
        server.takeRequest()
    }

    /** As the trip request flow hands over an EMC2 payment: the card-input sheet opens, takes a number and pays. */
    private fun payWithEmc2(host: AppCompatActivity) {
        MelrivoPay.instance.showPaymentMethodSheet(host.supportFragmentManager,
            PaymentSession(paymentMethodCode = "EMC2", redirectionUrl = "melrivo://paid", donateAmount = 500f, currency = "DZD"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<CardInputBottomSheet>().single().requireView()
        assertWords(sheet, "Pay by card", "Enter your card number", "Type the number on the front of your card.", "Save card for later", "Proceed")
        sheet.findViewById<EditText>(ViewIds.editTextBankCardNumber).setText("4111111111111111")
        sheet.findViewById<View>(ViewIds.buttonProceed).performClick()
    }

    /** A finger on [view]'s middle as the screen shows it (it misses a view with no size). */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("waited 30 s for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The screen shows these words, and no text is a view's id name ("btnRetry", "btn_proceed"). */
    private fun assertWords(view: View, vararg words: String) = texts(view).let { shown ->
        assertTrue(shown.toString(), shown.containsAll(words.toList()) && shown.none { it.matches(Regex("[a-z]+([A-Z_][A-Za-z0-9]*)+")) })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
