package com.melrivo.express

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melrivo.express_common.database.entities.EntityUserProfile
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.account.model.UserProfileDAO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.TimeUnit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melrivo.account.address.model.AddressModel
import com.melrivo.darkstore.AppConfig
import com.melrivo.android.chat.MelrivoChat
import com.melrivo.android.chat.data.model.FCMServices
import com.melrivo.android.chat.data.model.UserType
import com.melrivo.express.di.ExpressComponent
import com.melrivo.express.di.FeatureModule
import com.melrivo.express.domain.models.Destination
import com.melrivo.express.link.MelrivoExpressLinkHandler
import com.melrivo.express.push.MelrivoExpressPush
import com.melrivo.express.ui.ActivityInjector
import com.melrivo.express.ui.MelrivoExpressActivity
import com.melrivo.express_analytics.domain.AnalyticsEventConsumer
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressCache
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.NotificationRepository
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.repo.CacheRepo
import com.melrivo.client.providers.LocationProvider
import com.melrivo.home.HomeModule
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.zendesk.ZendeskModule
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.melrivo.express.ui.MelrivoExpressViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import javax.inject.Provider
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.melrivo.client.App
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress

/**
 * Jobs 96-98, on App (the Hilt application, DaggerAppComponent): MelrivoExpress, which App builds, opens the
 * express host on the start route it is given, and an express push becomes a melrivo.express:// link that the host
 * opens. The express backend is a MockWebServer that App's EXPRESS_URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressHostTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun startExpressOpensTheHostOnItsStartRoute() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MelrivoExpress.getInstance().startExpress(host, Destination.OrderTracking("o1"), "212", "600000000")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MelrivoExpressActivity::class.java.name, intent.component!!.className)
        assertEquals("600000000", intent.getStringExtra("auth_phone_number"))
        // The host reads the route and its order id from the intent (and keeps them for a restart).
        val activity = Robolectric.buildActivity(MelrivoExpressActivity::class.java, intent).create().get()
        assertEquals("home_order_tracking", activity.model.startRoute)
        assertEquals("""{"express_start_route_order_id":"o1"}""", activity.model.startRouteParams)
    }

    @Test
    fun anOrderPushOpensItsTrackingInTheHost() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val handler = MelrivoExpress.getInstance().linkHandler
        // Not an express message: left to the other handlers.
        assertFalse(runBlocking { handler.handleData(mapOf("type" to "ride")) })

        assertTrue(runBlocking { handler.handleData(mapOf("action" to "RESTAURANT_ACCEPTED", "order_id" to "o7")) })
        val manager = app.getSystemService(NotificationManager::class.java)
        waitFor { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("melrivo_express_orders_channel", notification.channelId)
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals("melrivo.express://app/track_order/o7", link.data.toString())
        // The link resolves to the express host, whose navigation routes it.
        val target = app.packageManager.resolveActivity(Intent(link).setPackage(app.packageName), 0)!!
        assertEquals(MelrivoExpressActivity::class.java.name, target.activityInfo.name)
    }

    /**
     * Job 97: the host's tabs. Each entry that the app opens express on (HomeFragment2's destinations) shows its tab
     * (Home, Offers, Orders), and the home's search opens Explore. The wallet tab is the home's wallet widget, whose
     * events go to the express module's wallet, which no builder method sets.
     */
    @Test
    fun eachTabOpensItsScreen() {
        // A user who signed in before: the super-app's stored account and express's own user.
        runBlocking {
            AccountDataHandler(app).setUserProfile(UserProfileDAO(userID = "u1"))
            DatabaseModule.provideDatabase(app).profileDao()
                .insert(EntityUserProfile("u1", "", "Sam", "B", "", "212", "600000000", "", "", "MAD", "DH", "0", null))
        }
        // Frames run only as the clock moves (the placeholders' shimmer runs forever).
        ShadowChoreographer.setPaused(true)
        val home = open(Destination.Cart)
        await(home) { "Home search placeholder" in texts(home) }
        click(home, "Home search placeholder")
        await(home) { "Search" in texts(home) }

        val offers = open(Destination.Account)
        await(offers) { "Offers and promos" in texts(offers) }
        val orders = open(Destination.Support2)
        await(orders) { "Orders history title" in texts(orders) }
    }

    private fun open(destination: Destination): Activity {
        MelrivoExpress.getInstance().startExpress(Robolectric.buildActivity(Activity::class.java).setup().get(), destination, null, null)
        return Robolectric.buildActivity(MelrivoExpressActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(250) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, and Compose measures a lazy list's items from draw.
            composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: ${texts(activity)}")
    }

    /** Taps the topmost clickable node over the text, as a finger on it would. */
    private fun click(activity: Activity, text: String) {
        val at = nodes(activity).first { text in texts(it) }.boundsInRoot.center
        nodes(activity).last { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }.config[SemanticsActions.OnClick].action!!()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: Activity) = composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity) = nodes(activity).flatMap { texts(it) }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    /**
     * A Hilt application reduced to what express asks of it, with [Component] and [module]: the tests of other parts
     * that hand the host its graph themselves (StoreDetailsHostTest) build on them.
     */
    open class HiltHostApp : Application(), GeneratedComponentManager<Any> {
        val component by lazy { createComponent() }
        open fun createComponent(): Any = Component(this)
        override fun generatedComponent(): Any = component
    }

    /** ExpressComponent as the app component joins FeatureModule's SDKs, and the host activity's members. */
    open class Component(private val app: Application) : GeneratedComponent, ExpressComponent, ActivityRetainedComponent,
        ActivityRetainedComponentBuilder, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        private inline fun <reified T> stub(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

        // ChatModule's Zendesk module reads its channel id from a native library that the sources don't hold; App's
        // ZendeskModule (channel id from resources) stands in.
        private val zendesk by lazy { ZendeskModule.Builder(app).withChannelID(app.getString(com.melrivo.client.R.string.zendesk_channel_id)).build() }
        private val explore by lazy { FeatureModule.provideExpressStoreExplore(app) }
        private val cart by lazy { FeatureModule.provideExpressCart(app) }
        private val favorites by lazy { FeatureModule.provideFavoritesSdk() }
        private val account by lazy { FeatureModule.provideExpressAccount(app, zendesk) }
        // The chat client on its backend setting (ChatModule's passes none).
        private val orders by lazy {
            val chat = MelrivoChat(app, FCMServices.MelrivoExpress, UserType.EXPRESS_CLIENT, chatBaseUrl = ExpressModule.instance.retrofit.baseUrl().toString())
            FeatureModule.provideExpressOrders(app, chat, zendesk)
        }
        private val search by lazy { FeatureModule.provideExpressSearch(app) }
        private val darkStore by lazy { FeatureModule.provideMelrivoExpressDarkStore() }
        private val rating by lazy { FeatureModule.provideMelrivoExpressRating(app) }
        private val details by lazy { FeatureModule.provideMelrivoExpressStoreDetails(app) }
        private val payment by lazy { FeatureModule.provideMelrivoExpressPayment(app) }
        private val offers by lazy { FeatureModule.provideMelrivoExpressOffers() }
        private val analytics by lazy { FeatureModule.provideExpressAnalytics(app) }
        private val address by lazy { FeatureModule.provideApiConfig(app) }
        private val push by lazy {
            MelrivoExpressPush(app, CoroutineScope(Dispatchers.IO), stub<AnalyticsTracker>(), object : NotificationRepository by stub() {
                override fun hasNotificationsFor(orderId: String) = false
            }).apply { configure() }
        }
        private val link by lazy { MelrivoExpressLinkHandler(app, push) }

        override fun linkHandler() = link
        override fun expressStoreExplore() = explore
        override fun expressCart() = cart
        override fun favoritesSdk() = favorites
        override fun apiConfig() = address
        override fun expressAnalytics() = analytics
        override fun expressAccount() = account
        override fun expressOrders() = orders
        override fun tippingModule() = FeatureModule.provideTippingModule(app)
        override fun expressSearch() = search
        override fun melrivoExpressDarkStore() = darkStore
        override fun addressInteractor() = stub<com.melrivo.express_common.interactor.AddressInteractor>()
        override fun melrivoExpressRating() = rating
        override fun melrivoExpressStoreDetails() = details
        override fun melrivoExpressPayment() = payment
        override fun expressLocale() = error("not asked for by these jobs")
        override fun melrivoExpressPush() = push
        override fun melrivoExpressOffers() = offers

        override fun retainedComponentBuilder() = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = injector

        protected open val injector: ActivityComponentBuilder by lazy { Injector() }

        open inner class Injector : GeneratedComponent, ActivityComponent, ActivityComponentBuilder, ActivityInjector,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            ViewModelComponent, ViewModelComponentBuilder, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            lateinit var host: MelrivoExpressActivity
            lateinit var handle: SavedStateHandle
            override fun activity(activity: Activity) = this
            override fun build() = this
            override open fun injectMelrivoExpressActivity(activity: MelrivoExpressActivity) {
                val db = DatabaseModule.provideDatabase(app)
                val repo = CacheRepo(db, db.cartPropertiesDao(), db.cachedItemDao(), db.storeFavoriteDao(), db.addressDao(),
                    db.settingsDao(), db.categoryDao(), db.sectionDao(), db.clearDao(), db.productDao())
                activity.expressCache = ExpressCache::class.java.declaredConstructors.single().newInstance(app, repo) as ExpressCache
                activity.paymentInteractor = stub<PaymentInteractor>()
                host = activity
            }

            // The host's view model, as the app component hands it in.
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), this)
            override fun getViewModelKeys(): Map<Class<*>, Boolean> = mapOf(MelrivoExpressViewModel::class.java to true)
            override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = this
            override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(MelrivoExpressViewModel::class.java to
                Provider { MelrivoExpressViewModel(app, handle, host.expressCache, host.paymentInteractor) })
            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }
    }

    companion object {
        private val server = MockWebServer()
        private var appExpressUrl = ""

        /** Runs before each test's App starts: App's express setting points at this class's server. */
        @BeforeClass @JvmStatic
        fun pointTheExpressSettingAtTheServer() {
            // Nothing here is served: each screen shows what it shows without its data (the in-service check
            // failing keeps the user's country covered).
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            appExpressUrl = App.EXPRESS_URL
            App.EXPRESS_URL = server.url("/").toString()
        }

        @AfterClass @JvmStatic
        fun stopTheServer() {
            App.EXPRESS_URL = appExpressUrl
            server.shutdown()
        }

        /** The module as the app builds it: the express backend on the MockWebServer, with the SDKs it is handed. */
        fun module(app: Application, server: MockWebServer): ExpressModule {
            val url = server.url("/").toString()
            // A device has an id; the chat client of the orders SDK hashes it.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            // The host's Firebase, which the chat client's crash reports use.
            if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
                FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("express-test").build())
            }
            val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(MoshiConverterFactory.create()).build()
            MelrivoPay.Builder(app).baseUrl(url).okHttpClient(OkHttpClient()).build()
            HomeModule.Builder(app).withOkHttpClient(OkHttpClient()).withLocationProvider(LocationProvider(LocationStorage(app))).withBaseUrl(url).withBalanceBaseUrl(url).withWsActivityUrl(url).build()
            return ExpressModule.Builder(app).withRetrofit(retrofit).withRetrofitEPay(retrofit).withRetrofitEPayTipping(retrofit)
                .withHttpClient(OkHttpClient()).withImagesBaseUrl(url).withMapiApiKey("").withReauth {}.withPushToken { "push-token" }
                .withDarkstore(AppConfig).withPayment(MelrivoPay.getInstance()).withPaymentSession(PaymentSession())
                .withOneHome(HomeModule.getInstance()).withAddressEndpointsConfig(AddressModel(url, url, url, url, url))
                .withAnalyticsEventConsumer(Proxy.newProxyInstance(AnalyticsEventConsumer::class.java.classLoader, arrayOf(AnalyticsEventConsumer::class.java)) { _, _, _ -> null } as AnalyticsEventConsumer).build()
        }
    }
}
