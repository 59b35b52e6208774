package com.melrivo.client

import android.app.Activity
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.account.address.model.AddressModel
import com.melrivo.darkstore.AppConfig
import com.melrivo.express.ExpressModule
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.home.HomeModule
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress

/** App is the Hilt application: its DaggerAppComponent hands the express host its members and its view model. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theExpressHostTakesItsMembersAndViewModelFromTheAppComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        // The express SDKs as the app sets them up, on the MockWebServer; ExpressModule asks the component for them.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("express-test").build())
        val url = server.url("/").toString()
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(MoshiConverterFactory.create()).build()
        val consumer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsEventConsumer::class.java)) { _, _, _ -> null } as AnalyticsEventConsumer
        val module = ExpressModule.Builder(app).withRetrofit(retrofit).withRetrofitEPay(retrofit).withRetrofitEPayTipping(retrofit)
            .withHttpClient(OkHttpClient()).withImagesBaseUrl(url).withMapiApiKey("").withReauth {}.withPushToken { "push-token" }
            .withDarkstore(AppConfig).withPayment(MelrivoPay.getInstance()).withPaymentSession(PaymentSession())
            .withOneHome(HomeModule.getInstance()).withAddressEndpointsConfig(AddressModel(url, url, url, url, url))
            .withAnalyticsEventConsumer(consumer).build()

        module.startExpress(Robolectric.buildActivity(Activity::class.java).setup().get(), Destination.OrderTracking("o1"), "212", "600000000")
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        assertSame(component.paymentInteractorProvider.get(), activity.paymentInteractor)
        assertSame(component.expressCacheProvider.get(), activity.expressCache)
        // The view model from the component's map, on the intent's arguments.
        assertEquals("home_order_tracking", activity.model.startRoute)
        assertEquals("""{"express_start_route_order_id":"o1"}""", activity.model.startRouteParams)
        // A view model on the cart repository, which needs the dark store interactor (itself on the cart interactor).
        assertEquals(ClearCartViewModel::class.java, ViewModelProvider(activity)[ClearCartViewModel::class.java].javaClass)
    }
}
