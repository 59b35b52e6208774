package com.melrivo.payment

import android.app.Activity
import android.os.Looper
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.models.SuccessScreenData
import com.melrivo.payment.ui.activities.SuccessPaymentActivity
import com.melrivo.payment.ui.activities.WebViewPaymentActivity
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class WebViewPaymentTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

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
}
