package com.melrivo.express_offers

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldPaddings
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_offers.di.NetworkModule
import com.melrivo.express_offers.di.OffersApiProvider
import com.melrivo.express_offers.repo.OffersRepoImpl
import com.melrivo.express_offers.ui.OffersAndPromos
import com.melrivo.express_offers.ui.OffersAndPromosViewModel
import kotlinx.coroutines.GlobalScope
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Job 117: the offers tab lists the restaurants with an offer near the selected address. */
@RunWith(RobolectricTestRunner::class)
class OffersAndPromosTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    @Test
    fun offersTabListsTheRestaurantsWithTheirOffer() {
        val bodies = mutableListOf<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v2/users/restaurant/restaurant-offers") {
                    bodies += request.body.readUtf8()
                    MockResponse().setBody("""{"status":true,"restaurantLists":[
                        {"rest_id":"r1","rest_name":"Alpha Pizza","ratings":4.5,"image":"a.png","currency_code":"MAD",
                         "currency_symbol":"DH","estimated_delivery_price":10,"estimated_delivery_time":"15-20mins",
                         "chooser_offer":{"_id":"o1","amount_percentage":20,"discount_type":"Percentage"}}]}""")
                } else MockResponse().setResponseCode(404)
        }
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        MelrivoExpressOffers.Builder(retrofit, server.url("/img/").toString()).build()
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = error("not read")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val location = LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope)
        val offers = MelrivoExpressOffers.requireInstance()
        val repo = OffersRepoImpl(OffersApiProvider.provideApi(NetworkModule(), offers.retrofit), Connectivity(app, dashboard), offers.imagesBaseUrl, account)
        // The view model from its own factory, put in the store that hiltViewModel() reads, where the app's
        // Hilt graph would hand it in.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OffersAndPromosViewModel(dashboard, repo, location) as T
        })[OffersAndPromosViewModel::class.java]
        // Frames run only as the clock moves: the loading placeholders animate without end.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides owner,
                    LocalExpressLocale provides locale,
                    LocalScaffoldPaddings provides PaddingValues(),
                ) { OffersAndPromos(openStoreDetails = {}) }
            }
        }

        awaitTexts(activity) { "Alpha Pizza" in it && "20% off" in it && "Offers and promos" in it }
        assertTrue(bodies.first(), bodies.first().contains("\"user_id\":\"MA\"") && bodies.first().contains("\"promo\":true"))
    }

    private fun awaitTexts(activity: ComponentActivity, done: (List<String>) -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done(texts(activity))) return
            Thread.sleep(20)
        }
        throw AssertionError(texts(activity).toString())
    }

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(activity: ComponentActivity) = roots(activity.window.decorView).flatMap { all(it) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
