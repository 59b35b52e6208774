package com.melrivo.express_store_explore

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.melrivo.client.App
import com.melrivo.client.DaggerAppComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.account.address.model.AddressModel
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.client.providers.LocationProvider
import com.melrivo.darkstore.AppConfig
import com.melrivo.express.ExpressModule
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.home.HomeModule
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.location.data.LocationStorage
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.di.DatabaseModule
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * Jobs 113, 99 and 100 in the express host, as the app opens it: the dashboard's `openExpressModule` starts
 * MelrivoExpress on its home (Destination.Cart) with the user's phone; the host logs the user in with it (job 113),
 * then shows the restaurants home, whose address the picker answers (99); a section's "see all" opens its details
 * (100). App is the application: its DaggerAppComponent hands the screens their view models; the express backend is
 * a local server.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the lazy home composes all its rows.
@Config(qualifiers = "w411dp-h3000dp")
class ExploreHostTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val requests = mutableListOf<String>()
    private val shown = mutableListOf<ActivityController<MelrivoExpressActivity>>()

    @After
    fun tearDown() {
        // The host goes, and the frame it asked for runs, so that no frame stays pending for the next test.
        shown.forEach { it.pause().stop() }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        server.shutdown()
    }

    private fun store(id: String, name: String) = """{"rest_id":"$id","rest_name":"$name","ratings":4.5,"time":"15-20mins",
        "address":"1 Main St","is_favourite":0,"restaurant_availability":{"isOpen":true},"estimated_delivery_price":10,
        "country":"MA","currency_code":"MAD","currency_symbol":"DH","fullCapacity":{"isBusy":false},"main_city":"Rabat"}"""

    private fun backend(countryExists: Boolean) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                synchronized(requests) { requests += "${request.path} $body" }
                return when {
                    request.path!!.startsWith("/api/profile") -> MockResponse().setBody("""{"user":"u1","phone":"+213555123456",
                        "email":"amine@example.com","firstname":"Amine","lastname":"Haddad","full_name":"Amine Haddad","gender":"HOMME","rating":4.8}""")
                    request.path == "/users/updateInfo" -> MockResponse().setBody("""{"status":"1","user_id":"u1","user_name":"Amine",
                        "last_name":"Haddad","email":"amine@example.com","country_code":"+213","phone_number":"555123456",
                        "wallet_amount":0,"token":"t1"}""")
                    request.path!!.startsWith("/api/v3.1/users/service/list") -> MockResponse().setBody("""{"status":"1","response":{
                        "serviceList":[{"_id":"c1","name":"pizza","displayName":{"en":"Pizzas"},"count":1,"order":1}],
                        "sectionList":[{"_id":"s1","name":"top","displayName":{"en":"Top picks"},"order":1}],
                        "restaurant_list":[${store("r1", "Alpha Pizza")},${store("r2", "Beta Burger")}]}}""")
                    request.path == "/v2/users/restaurants/reorder" ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r6", "Zeta Sushi")}]}""")
                    request.path == "/users/cusines/list" -> MockResponse().setBody("""{"status":"1","fileterList":[{"name":"Italian"}]}""")
                    request.path == "/v2/users/restaurant/list" && "section_id" in body ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r3", "Gamma Grill")},${store("r4", "Delta Deli")}]}""")
                    request.path == "/v2/users/restaurant/list" ->
                        MockResponse().setBody("""{"status":"1","rest_list":[${store("r5", "Epsilon Pizza")}]}""")
                    request.path == "/v2/1/users/in-service" -> MockResponse().setBody("""{"status":true,
                        "current_country_exists":$countryExists,"order_for_someone_else_enabled":true,
                        "countries":[{"_id":"k1","country":{"name":"Algeria","code":"DZ","flag":"dz.png"}}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /** Starts express as the dashboard does, and answers the address picker that the home asks, as the user would. */
    private fun openHome(countryExists: Boolean = true, vpn: Boolean = false): Activity {
        backend(countryExists)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            if (vpn) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val module = module()
        // The host shows the footer, under which the VPN check runs.
        ExpressStoreExplore.requireInstance().footerVisibleState.value = true
        // The address picker keeps the activity it opens over (it follows activities once it exists).
        val picker = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).addressInteractorProvider.get()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        module.startExpress(host, Destination.Cart, "+213", "555123456")
        // Frames run only as the clock moves (the placeholders' shimmer runs forever).
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().also { shown += it }.get()
        await(activity) {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className?.endsWith(".SelectAddressActivity") == true }
        }
        runBlocking {
            picker.saveAddress(Address2(type = Address2.AddressType.SAVED, id = "a1", lat = 34.02, lng = -6.84, label = "Home",
                address = "12 Palm Street"))
        }
        return activity
    }

    @Test
    fun theLoggedInUserGetsTheHomeWithItsAddressCategoriesSectionsAndStores() {
        val activity = openHome()
        await(activity) { listOf("12 Palm Street", "pizza", "Top picks", "Gamma Grill", "Alpha Pizza", "Beta Burger", "Zeta Sushi").all { it in texts(activity) } }
        // The login with the phone the host was given stored the user.
        assertTrue(requested("/users/updateInfo", "555123456"))
        assertEquals("Amine", runBlocking { DatabaseModule.provideDatabase(app).profileDao().get() }!!.userName)
        // A category lists its own stores, asked for with its id.
        click(activity, "pizza")
        await(activity) { "Epsilon Pizza" in texts(activity) && "Alpha Pizza" !in texts(activity) }
        assertTrue(requested("/v2/users/restaurant/list", "\"service_id\":\"c1\""))
    }

    @Test
    fun aSectionsSeeAllOpensItsDetails() {
        val activity = openHome()
        // The section's stores, fetched as it came into view, are kept for its details.
        val stores = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).storeRepository()
        await(activity) { runCatching { runBlocking { stores.getSectionById("s1") } }.getOrNull()?.stores?.size == 2 }
        click(activity, "Home sections see All")
        // The section's page: its title and the stores fetched for it.
        await(activity) { "12 Palm Street" !in texts(activity) && listOf("Top picks", "Gamma Grill", "Delta Deli").all { it in texts(activity) } }
    }

    /**
     * MelrivoExpress as the app builds it, on the local server (as ExpressHostTest's), with the account SDK whose
     * profile the login waits for.
     */
    private fun module(): ExpressModule {
        val url = server.url("/").toString()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("express-test").build())
        }
        MelrivoAccount.KoinHolder.koinApp?.close()
        val account = MelrivoAccount.Builder(app).withOkHttpClient(OkHttpClient()).withProfileUrl(server.url("/api/profile").toString())
            .withSuperAppVersion("9.1").build()
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(MoshiConverterFactory.create()).build()
        MelrivoPay.Builder(app).baseUrl(url).okHttpClient(OkHttpClient()).build()
        HomeModule.Builder(app).withOkHttpClient(OkHttpClient()).withLocationProvider(LocationProvider(LocationStorage(app))).withBaseUrl(url)
            .withBalanceBaseUrl(url).withWsActivityUrl(url).build()
        return ExpressModule.Builder(app).withRetrofit(retrofit).withRetrofitEPay(retrofit).withRetrofitEPayTipping(retrofit)
            .withHttpClient(OkHttpClient()).withImagesBaseUrl(url).withMapiApiKey("").withReauth {}.withPushToken { "push-token" }
            .withDarkstore(AppConfig).withPayment(MelrivoPay.getInstance()).withPaymentSession(PaymentSession())
            .withOneHome(HomeModule.getInstance()).withAddressEndpointsConfig(AddressModel(url, url, url, url, url)).withMelrivoAccount(account)
            .withAnalyticsEventConsumer(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsEventConsumer::class.java)) { _, _, _ -> null } as AnalyticsEventConsumer)
            .build()
    }

    private fun requested(path: String, body: String) = synchronized(requests) { requests.any { it.startsWith("$path ") && body in it } }

    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures a changed inner node (a lazy row's items) from draw.
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("${texts(activity)} ${synchronized(requests) { requests.toList() }}")
    }

    private fun click(activity: Activity, text: String) {
        nodes(activity).first { SemanticsActions.OnClick in it.config && text in textsOf(it) }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsOf(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: Activity) = (composeRoots(activity.window.decorView) +
        ShadowDialog.getShownDialogs().flatMap { d -> d.window?.decorView?.let { composeRoots(it) }.orEmpty() })
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
