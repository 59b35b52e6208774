/*
 * Checks the payment success screen under Robolectric. Each test builds MelrivoPay before opening
 * SuccessPaymentActivity with a SuccessScreenData extra. The first test points MelrivoPay at a
 * local MockWebServer, sends a receipt through the EmailReceiptFragment sheet, then checks the
 * request and the sheet's changed title. The second checks that the support number is shown and
 * that tapping it starts a dial intent.
 */
package com.melrivo.payment

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.fragments.EmailReceiptFragment
import okhttp3.OkHttpClient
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
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ReceiptTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, shut down
     * in tearDown.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun successScreenSendsTheReceiptToTheEnteredEmail() {
        // The response is queued before the server starts; this single body answers the one mail
        // request.
        server.enqueue(MockResponse().setBody("""{"status":true,"message":"sent"}"""))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MelrivoPay.Builder(app).baseUrl(server.url("/").toString().trimEnd('/')).okHttpClient(OkHttpClient()).build()
        // The request body is later expected to contain "action-9", taken from this session.
        MelrivoPay.instance.paymentSession = PaymentSession(actionID = "action-9")

        // As a finished payment opens it.
        val intent = Intent(app, SuccessPaymentActivity::class.java).putExtra(
            "status_response_key", SuccessScreenData(500.0, "DZD", "order-7", "A1", "t-1", null)
        )
        val activity = Robolectric.buildActivity(SuccessPaymentActivity::class.java, intent).setup().get()
        activity.findViewById<FloatingActionButton>(R.id.fabSendReceipt).performClick()
        // Idling the main looper lets the sheet's fragment transaction run before the fragment
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EmailReceiptFragment>().single()
        sheet.requireView().findViewById<TextView>(ViewIds.editEmail).text = "rider@example.com"
        assertEquals("Send", sheet.requireView().findViewById<TextView>(ViewIds.btnSendReceipt).text.toString())
        sheet.requireView().findViewById<TextView>(ViewIds.btnSendReceipt).performClick()

        // takeRequest with no timeout blocks until the send request reaches the server.
        val request = server.takeRequest()
        var title = ""
        val end = System.currentTimeMillis() + 30_000
        // The reply is handled asynchronously. Each 50 ms pass idles the main looper and rereads
        // the title, for up to 30 s, until it reads the email_sent string.
        while (title != activity.getString(StringResourceIds.email_sent) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            title = sheet.requireView().findViewById<TextView>(ViewIds.txtTitleSendReceipt).text.toString()
        }
        assertEquals("/epay/payment/mail/send", request.path)
        assertTrue(request.body.readUtf8().let { it.contains("rider@example.com") && it.contains("action-9") })
        // If the loop ended by timing out, this assertion fails with the last title read.
        assertEquals(activity.getString(StringResourceIds.email_sent), title)
    }

    @Test
    fun tappingTheSupportPhoneDialsTheShownNumber() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // No mock server is started for this test.
        MelrivoPay.Builder(app).baseUrl("http://127.0.0.1").okHttpClient(OkHttpClient()).build()
        val intent = Intent(app, SuccessPaymentActivity::class.java).putExtra(
            "status_response_key", SuccessScreenData(500.0, "DZD", "order-7", "A1", "t-1", null, "0555123456")
        )
        val activity = Robolectric.buildActivity(SuccessPaymentActivity::class.java, intent).setup().get()
        val phone = activity.findViewById<TextView>(ViewIds.txtPhoneSupportMelrivo)
        assertEquals("0555123456", phone.text.toString())
        phone.performClick()
        // The started intent's data is the number prefixed with "tel:".
        assertEquals("tel:0555123456", shadowOf(activity).nextStartedActivity?.data?.toString())
    }
}
