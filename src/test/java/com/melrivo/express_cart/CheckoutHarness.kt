package com.melrivo.express_cart

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_cart.di.NetworkModule
import com.melrivo.express_cart.domain.usecase.FetchCartSummaryUseCase
import com.melrivo.express_cart.domain.usecase.FetchCartUseCase
import com.melrivo.express_cart.domain.usecase.FetchStoreCartUseCase
import com.melrivo.express_cart.interactor.MelrivoExpressCartInteractorImpl
import com.melrivo.express_cart.repo.RepoImpl
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_cart.ui.checkout.CartCheckoutViewModel
import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_common.repo.RecentPhoneNumberRepo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import com.melrivo.express_cart.ui.cart.CartActivityInjector
import com.melrivo.express_cart.ui.cart.CartActivityMembersInjector
import com.melrivo.express_cart.ui.cart.DarkStoreCartActivity
import com.melrivo.express_cart.ui.badge.CartBadgeViewModel
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivityInjector
import com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel
import com.melrivo.express_common.interactor.DarkStoreInteractor
import android.content.Intent
import org.robolectric.android.controller.ActivityController
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.database.dao.CartDao
import com.melrivo.express_common.database.entities.EntityCartProduct
import com.melrivo.express_common.database.entities.EntityCartProductOptions
import com.melrivo.express_common.database.entities.EntityCartProperties
import com.melrivo.express_common.database.entities.EntityCartShop
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.Connectivity
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * What the cart's screen tests share: the held cart, the backend on a local MockWebServer, the graph the app's Hilt
 * component would build, and reading the Compose screens of every window (the activity's and its dialogs').
 * Each test class runs one test: the activity of a second test in the same class composed nothing.
 */
abstract class CheckoutHarness {
    protected val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    protected val app = ApplicationProvider.getApplicationContext<Application>()
    protected val requests = mutableListOf<String>()
    private var log = ""
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    protected fun answer(vararg bodies: Pair<String, String>) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val sent = request.body.readUtf8()
                requests += request.path + " " + sent
                // A key "path word" answers the requests to path whose body holds word.
                val body = bodies.lastOrNull { (key, _) -> key.substringBefore(' ') == request.path && sent.contains(key.substringAfter(' ', "")) }
                    ?.second ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body)
            }
        }
    }

    /** The cart held on the device (a restaurant's, two couscous), and the graph the app's Hilt component would build. */
    protected fun setUpCart() {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        ExpressCart.Builder(app, retrofit, server.url("/img/").toString()).build()
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = AppRepository.UserProfileModel("u1", "", "+212", "611111111", "Sam", "")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val db = DatabaseModule.provideDatabase(app)
        val cartDao = CartDao(db, db.cartPropertiesDao(), db.cartShopDao(), db.cartProductDao())
        val analytics = stub<AnalyticsTracker>()
        val payment = stub<com.melrivo.express_common.interactor.PaymentInteractor>(
            "observeMethodState" to MutableStateFlow(PaymentInteractor.PaymentMethodState(false, "CASH", "Cash", null, null)),
            "observeEventState" to MutableStateFlow(null),
        )
        val service = stub<com.melrivo.express_common.service.ExpressServiceRepository>("observeOrderForSomeoneEnabled" to MutableStateFlow(false))
        val location = LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope)
        val repo = RepoImpl(
            ExpressCart.requireInstance().imagesBaseUrl, NetworkModule().provideApi(NetworkModule().provideRetrofit()),
            Connectivity(app, dashboard), location, account, cartDao, db.cartPropertiesDao(),
            db.upsertDao(), db.cartShopDao(), db.cartProductDao(), db.productDao(),
            stub<DarkStoreInteractor>("clearCart" to Unit), payment, service, stub(), DaoModule.provideStoreFavoriteDao(db),
        )
        val interactor = MelrivoExpressCartInteractorImpl(app, { repo }, account, analytics)
        val checkout = {
            CartCheckoutViewModel(
                locale, repo, RecentPhoneNumberRepo(db.phoneDao()), location, account, payment, GlobalScope, analytics, stub(), service,
            )
        }
        cart = Cart(repo, cartDao, interactor, locale, analytics, checkout) {
            CartViewModel(
                GlobalScope, location, repo, analytics, interactor, payment, account, stub(), service, stub(),
                FetchStoreCartUseCase(repo), FetchCartUseCase(repo), FetchCartSummaryUseCase(repo),
            )
        }
        holdCart()
    }

    /** Holds the cart on the device as the app's last cart update leaves it. */
    protected fun holdCart() {
        val dh = CurrencyModel("MAD", "DH")
        runBlocking {
            cart.dao.deleteAndCreate(
                EntityCartProperties("cart1", 0L, null, "", null),
                EntityCartShop("shop1", "restaurant", "Chez Test", "30", false, dh, 0.0, 0.0, 50.0, "MA", "Rabat", "MA", "+212"),
                EntityCartProduct(
                    1, "cart1", "p1", emptyList(), 2, 10, "Couscous", "", "", 45f, dh,
                    EntityCartProductOptions(emptyList(), emptyList(), emptyList()), null, emptyList(), "PRODUCT", null, null, null,
                ),
            )
        }
    }

    /** As the dark store's loadStore does: the interactor's reset() starts the cart activity. */
    protected fun openCart(): Activity {
        cart.interactor.reset()
        val intent = shadowOf(app).nextStartedActivity
        return open(DarkStoreCartActivity::class.java, intent)
    }

    /** Starts the activity (destroyed after the test); frames run only as the clock moves, or the sheets' animations would run without end. */
    protected fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    class Cart(
        val repo: RepoImpl, val dao: CartDao, val interactor: MelrivoExpressCartInteractorImpl, val locale: ExpressLocale, val analytics: AnalyticsTracker,
        val checkout: () -> CartCheckoutViewModel, val model: () -> CartViewModel,
    )

    private inline fun <reified T> stub(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.firstOrNull { it.first == m.name }?.second ?: if (m.returnType == Void.TYPE) null else error("not called: ${m.name}")
        } as T

    protected fun await(activity: Activity, done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError(texts(activity).toString() + requests + " finishing=" + activity.isFinishing + " dialogs=" + ShadowDialog.getShownDialogs().size + " log=" + log)
    }

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The nodes of every window shown: the activity's, and those of the dialogs and popups over it. */
    protected fun nodes(activity: Activity): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it !== activity.window.decorView })
            .flatMap { roots(it) }.flatMap { all(it) }
    }

    protected fun texts(activity: Activity) = nodes(activity)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Clicks the (last) node showing the text, or the nearest clickable node around it. */
    protected fun click(activity: Activity, text: String, last: Boolean = false) {
        val found = nodes(activity).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var node: SemanticsNode? = if (last) found.last() else found.first()
        var depth = 0
        while (node != null && SemanticsActions.OnClick !in node.config) { node = node.parent; depth++ }
        log += "click(" + text + ") depth=" + depth + " disabled=" + node?.config?.contains(SemanticsProperties.Disabled) + "; "
        runOnUi { node!!.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    /** Lets the sheet's opening animation end (a second of frames), as a user waits for it before tapping. */
    protected fun settle() = repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }

    protected fun runOnUi(block: () -> Unit) {
        block()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    /** The Hilt application that the app part brings (App on DaggerAppComponent), reduced to what DarkStoreCartActivity asks for. */
    class HiltHostApp : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Retained
    }

    private object Retained : GeneratedComponent, ActivityRetainedComponent, ActivityRetainedComponentBuilder,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        override fun retainedComponentBuilder() = this
        override fun getActivityRetainedLifecycle() = RetainedLifecycleImpl()
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = Injector
    }

    /** As in DaggerAppComponent: the activity gets the locale and analytics, its view model is built on the cart repository. */
    internal object Injector : GeneratedComponent, ActivityComponent, ActivityComponentBuilder, CartActivityInjector, ClearCartActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ViewModelComponent,
        ViewModelComponentBuilder, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun activity(activity: Activity) = this
        override fun build() = this
        override fun injectCartActivity(activity: DarkStoreCartActivity) {
            CartActivityMembersInjector.injectCartDomain(activity, cart.locale)
            CartActivityMembersInjector.injectInteractor(activity, cart.analytics)
        }
        override fun injectClearCartActivity(activity: ClearCartActivity) = Unit
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), this)
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = getHiltViewModelMap().mapValues { true }
        override fun getViewModelComponentBuilder() = this
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(
                CartViewModel::class.java to Provider<ViewModel> { cart.model() }, CartCheckoutViewModel::class.java to Provider<ViewModel> { cart.checkout() },
                ClearCartViewModel::class.java to Provider<ViewModel> { ClearCartViewModel(cart.repo) },
                CartBadgeViewModel::class.java to Provider<ViewModel> { CartBadgeViewModel(cart.repo) },
            )
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    companion object {
        lateinit var cart: Cart

        /** The cart's receipt as the backend sends it (apply-coupon, change-delivery-mode). */
        const val RECEIPT = """{"status":true,"data":{"_id":"cart1","updatedAt":"","createdAt":"","restaurant_id":"shop1","user_id":"u1",
            "total_ttc":90.0,"total_tax":0.0,"tax_value":0.0,"sub_total":90.0,"total_after_coupon":90.0,"total_before_coupon":90.0,
            "max_off":0.0,"coupon_discount":0.0,"cart_details":[],"user_details":null,"free_delivery":false,"delivery_charge":0.0,
            "service_charge":0.0,"offer_type":"NONE","discount_amount":0.0,"currency_code":"MAD","currency_symbol":"DH",
            "loyalty_points":0,"restaurant_details":{"_id":"shop1","address":{"country":"MA","country_code":"MA","fulladres":"",
            "lat":0.0,"line1":"","lng":0.0,"state":""}},"delivery_mode_price":0.0}}"""
    }
}
