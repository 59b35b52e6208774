package com.melrivo.express_cart

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.melrivo.express_cart.di.NetworkModule
import com.melrivo.express_cart.repo.RepoImpl
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivity
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivityInjector
import com.melrivo.express_cart.ui.clear_cart.ClearCartViewModel
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.database.dao.CartDao
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
 * Job 108, clearing the cart to switch store: the interactor's isCartValid opens ClearCartActivity, and the
 * answer given there is what the cart repository's isCartEmpty hands back; a yes then deletes the cart on
 * the backend (hasPendingChanges).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClearCartTest.HiltHostApp::class)
class ClearCartTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        server.shutdown()
    }

    @Test
    fun confirmingTheSheetClearsTheCartOnTheBackend() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        server.enqueue(MockResponse().setBody("""{"status":true}"""))
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build()
        ExpressCart.Builder(app, retrofit, server.url("/img/").toString()).build()
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = error("not read")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        val dashboard = IssueDashboard()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val db = DatabaseModule.provideDatabase(app)
        repository = {
            RepoImpl(
                ExpressCart.requireInstance().imagesBaseUrl, NetworkModule().provideApi(NetworkModule().provideRetrofit()),
                Connectivity(app, dashboard), LocationProvider(locale, dashboard, PermissionDispatcher(), app, GlobalScope), account,
                CartDao(db, db.cartPropertiesDao(), db.cartShopDao(), db.cartProductDao()), db.cartPropertiesDao(),
                db.upsertDao(), db.cartShopDao(), db.cartProductDao(), db.productDao(),
                unused(), unused(), unused(), unused(), DaoModule.provideStoreFavoriteDao(db),
            )
        }

        // As isCartValid starts it.
        val intent = Intent(app, ClearCartActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Frames run only as the clock moves: the sheet's animations would run without end.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ClearCartActivity::class.java, intent).setup().get()
        await(activity) { node(activity, "Clear cart notice confirm") != null }
        assertTrue(texts(activity).toString(), "Clear cart notice body" in texts(activity))
        node(activity, "Clear cart notice confirm")!!.config[SemanticsActions.OnClick].action!!()
        await(activity) { activity.isFinishing }

        val repo = repository()
        runBlocking {
            assertTrue(repo.isCartEmpty())
            assertTrue(repo.hasPendingChanges())
        }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v2/users/orders/cart/delete", request.path)
        assertTrue(request.body.readUtf8().contains("\"user_id\":\"MA\""))
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not called: ${m.name}") } as T

    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError(texts(activity).toString())
    }

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun nodes(activity: Activity) = roots(activity.window.decorView).flatMap { all(it) }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun node(activity: Activity, text: String) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    /** The Hilt application that the app part brings (App on DaggerAppComponent), reduced to what ClearCartActivity asks for. */
    class HiltHostApp : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Retained
    }

    private object Retained : GeneratedComponent, ActivityRetainedComponent, ActivityRetainedComponentBuilder,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        override fun retainedComponentBuilder() = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = Injector
    }

    /** As in DaggerAppComponent: the activity receives no members; its view model is built on a new cart repository. */
    private object Injector : GeneratedComponent, ActivityComponent, ActivityComponentBuilder, ClearCartActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ViewModelComponent,
        ViewModelComponentBuilder, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun activity(activity: Activity) = this
        override fun build() = this
        override fun injectClearCartActivity(activity: ClearCartActivity) = Unit
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), this)
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = mapOf(ClearCartViewModel::class.java to true)
        override fun getViewModelComponentBuilder() = this
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            mapOf(ClearCartViewModel::class.java to Provider<ViewModel> { ClearCartViewModel(repository()) })
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    companion object {
        lateinit var repository: () -> RepoImpl
    }
}
