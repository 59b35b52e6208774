/*
 * Checks the wallet top-up flow under Robolectric. A dispatcher-backed MockWebServer answers the
 * payment-methods path with a single SATIM method in DZD. MelrivoPay is built against the server,
 * and a listener records every session it receives. After startWalletSession, the test polls until
 * the sheet's list holds one item, then taps it. It checks that the session took that method's
 * code and currency, that the listener got the session passed in, and that the recorded request
 * mentioned DZD.
 */
package com.melrivo.payment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.models.PaymentSession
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
class WalletSessionTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun startWalletSessionThenChoosingAMethodTellsTheListener() {
        // Answering by path means any number of requests to the methods path get the same body;
        // any other path gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/wallet/v2/epay/methods/v2/all" -> MockResponse().setBody(
                    """{"status":true,"defaultPaymentMethod":0,"data":[{"name":"Edahabia","code":"SATIM",
                    "type":"indirect","photo":"","isRefundable":false,"countries":[],"isHybrid":false,
                    "currencies":[{"_id":"1","name":"Dinar","code":"DZD","number":12,"isActivated":true}]}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MelrivoPay.Builder(host.application).baseUrl(server.url("/").toString().trimEnd('/'))
            .okHttpClient(OkHttpClient()).build()
        // The final check expects exactly one recorded session, equal to the one given to
        // startWalletSession.
        val selected = mutableListOf<PaymentSession>()
        MelrivoPay.instance.listener = object : PaymentListener {
            override fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) {
                selected += paymentSession
            }
        }

        // As the wallet's top-up screen opens it.
        val session = PaymentSession(
            mode = PaymentMode.WALLET, topUpAmount = 1000f,
            walletBalanceCurrency = "DZD", redirectionUrl = "https://wallet.example/done"
        )
        MelrivoPay.instance.startWalletSession(host.supportFragmentManager, session)
        // The !! asserts that startWalletSession set walletSheet synchronously.
        val sheet = MelrivoPay.instance.walletSheet!!
        var list: SelectPaymentListView? = null
        val end = System.currentTimeMillis() + 30_000
        // The sheet's view may not exist yet, so the list is looked up again on each pass. The
        // loop stops once the adapter holds one item, or after 30 s.
        while (list?.adapter?.itemCount != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            list = sheet.view?.findViewById(com.melrivo.payment.R.id.listDirectPayment)
        }
        // The request count in the message tells whether the methods request was made at all when
        // this fails.
        assertEquals("requests: ${server.requestCount}", 1, list?.adapter?.itemCount)

        // Index 0 is the only item, the SATIM method.
        list!!.onItemClick(0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("SATIM", MelrivoPay.instance.paymentSession?.paymentMethodCode)
        assertEquals("DZD", MelrivoPay.instance.paymentSession?.currency)
        // assertEquals compares with equals, so it also passes for an equal copy of the session.
        assertEquals(listOf(session), selected)
        // takeRequest returns the first request recorded, here the methods request.
        assertTrue(server.takeRequest().body.readUtf8().contains("DZD"))
    }
}
