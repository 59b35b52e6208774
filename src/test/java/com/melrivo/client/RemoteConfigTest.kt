package com.melrivo.client

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.account.address.model.AddressModel
import com.melrivo.client.providers.LocationProvider
import com.melrivo.client.utils.RemoteConfigManager
import com.melrivo.darkstore.AppConfig
import com.melrivo.express.ExpressHostTest
import com.melrivo.express.ExpressModule
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.express_rating.MelrivoExpressRating
import com.melrivo.home.HomeModule
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.location.data.LocationStorage
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy

/**
 * RemoteConfigManager hands the remote flags to the express module: the tipping flag is the rating's (the tip
 * offered after a good rating), which starts on and, with no value bundled or fetched, reads off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressHostTest.HiltHostApp::class)
class RemoteConfigTest {
    private val app = ApplicationProvider.getApplicationContext<ExpressHostTest.HiltHostApp>()

    @Test
    fun theFetchedFlagsReachTheExpressModule() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("app-test").build())
        val url = "http://127.0.0.1:9/"
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(MoshiConverterFactory.create()).build()
        MelrivoPay.Builder(app).baseUrl(url).okHttpClient(OkHttpClient()).build()
        HomeModule.Builder(app).withOkHttpClient(OkHttpClient()).withLocationProvider(LocationProvider(LocationStorage(app)))
            .withBaseUrl(url).withBalanceBaseUrl(url).withWsActivityUrl(url).build()
        ExpressModule.Builder(app).withRetrofit(retrofit).withRetrofitEPay(retrofit).withRetrofitEPayTipping(retrofit)
            .withHttpClient(OkHttpClient()).withImagesBaseUrl(url).withMapiApiKey("").withReauth {}.withPushToken { "push-token" }
            .withDarkstore(AppConfig).withPayment(MelrivoPay.getInstance()).withPaymentSession(PaymentSession())
            .withOneHome(HomeModule.getInstance()).withAddressEndpointsConfig(AddressModel(url, url, url, url, url))
            .withAnalyticsEventConsumer(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsEventConsumer::class.java)) { _, _, _ -> null } as AnalyticsEventConsumer)
            .build()
        assertTrue(MelrivoExpressRating.getInstance().isLoading.value)

        RemoteConfigManager()
        ShadowLooper.idleMainLooper()

        assertFalse(MelrivoExpressRating.getInstance().isLoading.value)
    }
}
