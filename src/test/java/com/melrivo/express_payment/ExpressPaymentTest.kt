package com.melrivo.express_payment

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentEventType
import com.melrivo.express_common.interactor.PaymentInteractor.PaymentMode
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_payment.data.remote.Api
import com.melrivo.express_payment.data.remote.ApiTipping
import com.melrivo.express_payment.interactor.MelrivoExpressPaymentInteractorImpl
import com.melrivo.express_payment.repo.RepoImpl
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Job 121: lock the payment method of an express order, and cancel its payment. */
@RunWith(RobolectricTestRunner::class)
class ExpressPaymentTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val session = PaymentSession(redirectionUrl = "https://return.example/")

    @After
    fun tearDown() = server.shutdown()

    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /** The SDK and the interactor as express's FeatureModule and the app component join them. */
    private fun interactor(): MelrivoExpressPaymentInteractorImpl {
        fun retrofit(path: String) = Retrofit.Builder().baseUrl(server.url(path))
            .addConverterFactory(MoshiConverterFactory.create()).build()
        val order = retrofit("/order/")
        val tip = retrofit("/tip/")
        MelrivoExpressPayment.Builder(app, MelrivoPay.getInstance(), session, order, tip).build()
        val account = stub<AppRepository> { "DZ" }
        val repo = RepoImpl(order.create(Api::class.java), tip.create(ApiTipping::class.java),
            Connectivity(app, IssueDashboard()), account, session)
        return MelrivoExpressPaymentInteractorImpl(session, repo, CoroutineScope(Dispatchers.IO),
            stub<AnalyticsTracker> { null }, ExpressUserSettings(app), stub<ExpressServiceRepository> { null }, account)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun pickingACardLocksItOnTheOrder() {
        server.enqueue(MockResponse().setBody("""{"status":true}"""))
        val interactor = interactor()
        interactor.setMode(PaymentMode.ORDER)
        // The payment SDK now talks to the express order backend and reports to the interactor.
        assertEquals(server.url("/order").toString(), MelrivoPay.getInstance().baseUrl)

        // The SDK's method sheet fills the shared session and hands it to its listener.
        session.apply { actionID = "order-9"; paymentMethodCode = "VISA"; paymentMethodName = "Visa 4242"; cardBrand = "visa" }
        MelrivoPay.getInstance().listener!!.onPaymentMethodSelected(session)

        waitFor { server.requestCount == 1 }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/order/epay/paymentMethodLock", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"payment_method\":\"VISA\"") && body.contains("\"action_id\":\"order-9\""))
        waitFor { interactor.observeEventState().value?.status == PaymentEventType.METHOD_CHANGE_SUCCESS }
        assertEquals("Visa 4242", interactor.observeMethodState().value!!.displayName)
        assertEquals("order-9", interactor.observeEventState().value!!.actionId)
    }

    @Test
    fun cancellingThePaymentTellsTheBackend() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"status":"1"}"""))
        server.enqueue(MockResponse().setBody("""{"status":"0"}"""))
        val interactor = interactor()

        assertEquals(true, (interactor.cancelPayment("order-9", "changed my mind") as Resource.Success).data)
        val body = server.takeRequest().let { assertEquals("/order/epay/paymentCancelled", it.path); it.body.readUtf8() }
        assertTrue(body, body.contains("\"user_id\":\"DZ\"") && body.contains("\"cancellationreason\":\"changed my mind\""))
        // Any other status is a refused cancel.
        assertEquals(false, (interactor.cancelPayment("order-9", "late") as Resource.Success).data)
    }
}
