package com.melrivo.express_payment

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.express_cart.graph
import com.melrivo.express_cart.signIn
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentEventType
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentMode
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Lock the payment method of an express order, and cancel its payment, on the interactor App's graph hands out. */
@RunWith(RobolectricTestRunner::class)
class ExpressPaymentTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("$what not reached in 30 s", condition())
    }

    @Test
    fun aPickedCardIsLockedOnTheOrderAndItsPaymentCancelled() {
        // The express payment SDK on its ePay backends (App builds it on EXPRESS_EPAY_URL and EXPRESS_TIPPING_EPAY_URL),
        // here the MockWebServer, for a user who signed in.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        MelrivoExpressPayment.Builder(app, MelrivoPay.getInstance(), PaymentSession(), retrofit, retrofit).build()
        app.signIn()
        val interactor = app.graph.paymentInteractorProvider.get()
        val session = app.graph.paymentSessionProvider.get()
        server.enqueue(MockResponse().setBody("""{"status":true}"""))
        interactor.setMode(PaymentMode.ORDER)
        // The payment SDK now talks to the express order backend and reports to the interactor.
        assertEquals(server.url("/").toString().trimEnd('/'), MelrivoPay.getInstance().baseUrl)

        // The SDK's method sheet fills the shared session and hands it to its listener.
        session.apply { actionID = "order-9"; paymentMethodCode = "VISA"; paymentMethodName = "Visa 4242"; cardBrand = "visa" }
        MelrivoPay.getInstance().listener!!.onPaymentMethodSelected(session)

        waitFor("a request") { server.requestCount == 1 }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/epay/paymentMethodLock", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"payment_method\":\"VISA\"") && body.contains("\"action_id\":\"order-9\""))
        waitFor("the method change succeeded") { interactor.observeEventState().value?.status == PaymentEventType.METHOD_CHANGE_SUCCESS }
        assertEquals("Visa 4242", interactor.observeMethodState().value!!.displayName)
        assertEquals("order-9", interactor.observeEventState().value!!.actionId)

        // Cancelling: "1" is a cancel the backend took, any other status a refused one.
        server.enqueue(MockResponse().setBody("""{"status":"1"}"""))
        server.enqueue(MockResponse().setBody("""{"status":"0"}"""))
        runBlocking {
            assertEquals(true, (interactor.cancelPayment("order-9", "changed my mind") as Resource.Success).data)
            val cancel = server.takeRequest().let { assertEquals("/epay/paymentCancelled", it.path); it.body.readUtf8() }
            assertTrue(cancel, cancel.contains("\"user_id\":\"u1\"") && cancel.contains("\"cancellationreason\":\"changed my mind\""))
            assertEquals(false, (interactor.cancelPayment("order-9", "late") as Resource.Success).data)
        }
    }
}
