package com.melrivo.express_address

import android.app.Activity
import android.app.Application
import android.net.NetworkRequest
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.melrivo.express_address.data.repository.address.AddressRepoImpl
import com.melrivo.express_address.data.source.address.local.AddressLocalDS
import com.melrivo.express_address.data.source.address.remote.AddressRemoteDS
import com.melrivo.express_address.di.AddressApiFactory
import com.melrivo.express_address.di.AddressApiModule
import com.melrivo.express_address.di.RetrofitFactory
import com.melrivo.express_address.domain.interactor.address.GetRecentLocationsUseCase
import com.melrivo.express_address.domain.interactor.address.GetRegisteredLocationsUseCase
import com.melrivo.express_address.domain.interactor.address.MergeLocationsUseCase
import com.melrivo.express_address.domain.interactor.address.SaveToRecentUseCase
import com.melrivo.express_address.interactor.MelrivoExpressAddressInteractorImpl
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivity
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivityComponent
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivityMembersInjector
import com.melrivo.express_address.presentation.view.ui.SelectAddressViewModel
import com.melrivo.express_address.presentation.viewmodel.MapSearchViewModel
import com.melrivo.express_common.data.Address2
import com.melrivo.express_common.data.AddressDetails
import com.melrivo.express_common.data.LocationProvider
import com.melrivo.express_common.di.DaoModule
import com.melrivo.express_common.di.DatabaseModule
import com.melrivo.express_common.domain.ExpressFormatter
import com.melrivo.express_common.domain.ExpressLocale
import com.melrivo.express_common.domain.ExpressUserSettings
import com.melrivo.express_common.domain.models.IssueDashboard
import com.melrivo.express_common.domain.models.PermissionDispatcher
import com.melrivo.express_common.interactor.AnalyticsTracker
import com.melrivo.express_common.interactor.AppRepository
import com.melrivo.express_common.network.ConnectivityV2
import com.melrivo.express_common.service.ExpressServiceRepository
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.mobile_services.MapViewIds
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** Job 115: the address interactor opens SelectAddressActivity, where a registered address from the backend, or the place under the map's pin, is picked and handed back; its details form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelectAddressTest.HiltHostApp::class)
class SelectAddressTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun registeredAddressIsPickedAndHandedBack() {
        server.enqueue(MockResponse().setBody(
            """{"status":"1","address":[{"_id":"a1","line1":"12 Palm Street","type":"home","lat":"33.5","lng":"-7.6","building":"B","floor":"2","door":"7","title":"Home"}]}"""
        ))
        val (picked, activity) = openPicker()

        // The registered address from the backend is listed under its title; tapping it hands it back and closes.
        val row = await(activity) { nodes -> nodes.lastOrNull { clickable(it) && text(it).containsAll(listOf("Home", "12 Palm Street")) } }
        assertTrue(server.takeRequest().body.readUtf8().contains("\"user_id\":\"MA\""))
        row.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { if (picked.isCompleted && activity.isFinishing) true else null }
        val address = picked.getCompleted()!!
        assertEquals(Address2.AddressType.SAVED, address.type)
        assertEquals(listOf("a1", "12 Palm Street", "7"), listOf(address.id, address.address, address.details?.door))
    }

    @Test
    fun mapSearchHandsOnThePlaceUnderThePin() {
        server.enqueue(MockResponse().setBody("""{"status":"0"}"""))
        val (picked, activity) = openPicker()

        // On the map, the place under the pin once the user has moved the map is handed on.
        clickOn(activity, "Select on the map")
        val map = await(activity) { activity.supportFragmentManager.findFragmentById(MapViewIds.mMap) as SupportMapFragment? }
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(33.6, -7.5), 16f)) }
        val select = await(activity) { nodes -> nodes.lastOrNull { clickable(it) && "Select this address" in text(it) && SemanticsProperties.Disabled !in it.config } }
        select.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { if (picked.isCompleted && activity.isFinishing) true else null }
        val address = picked.getCompleted()!!
        assertEquals(listOf(Address2.AddressType.SAVED, 33.6, -7.5, "other"), listOf(address.type, address.lat, address.lng, address.tag))
    }

    private fun clickOn(activity: Activity, label: String) =
        await(activity) { nodes -> nodes.lastOrNull { clickable(it) && label in text(it) } }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The app's parts as DaggerAppComponent joins them; a checkout screen then asks the interactor for an address. */
    private fun openPicker(): Pair<Deferred<Address2?>, SelectAddressActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ApiConfig.Builder(app, Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create()).build(), "", "").build()
        val account = object : AppRepository {
            override suspend fun getCurrentCountryCode() = "MA"
            override suspend fun getUserProfile() = error("not read")
            override suspend fun getCountryInfo(countryCode: String) = error("not read")
            override fun observeUserProfile() = error("not read")
            override suspend fun getAppInfo() = error("not read")
        }
        val analytics = object : AnalyticsTracker {
            override fun logEvent(userId: String, userName: String?, lastName: String?, email: String?, phone: String?) = Unit
            override fun trackEvent(event: AnalyticsTracker.AnalyticEvent) = Unit
        }
        val service = object : ExpressServiceRepository {
            override suspend fun startLoading() = Unit
            override fun getState() = error("not read")
            override suspend fun toggleOrderForSomeoneEnabled() = Unit
            override suspend fun stopLoading() = Unit
            override suspend fun loadExpressServiceState() = error("not read")
            override suspend fun refreshOrderForSomeoneEnabled() = Unit
            override fun observeOrderForSomeoneEnabled() = MutableStateFlow(false)
        }
        val dashboard = IssueDashboard()
        val dispatcher = PermissionDispatcher()
        val locale = ExpressLocale(app, GlobalScope, ExpressUserSettings(app), ExpressFormatter())
        val location = LocationProvider(locale, dashboard, dispatcher, app, GlobalScope)
        val interactor = MelrivoExpressAddressInteractorImpl(app)
        val module = AddressApiModule()
        val repo = AddressRepoImpl(
            GlobalScope, account,
            AddressRemoteDS(ConnectivityV2(app, dashboard, NetworkRequest.Builder().build()),
                AddressApiFactory(module, RetrofitFactory(module)).get()),
            AddressLocalDS(app, DaoModule.provideStoreLocationDao(DatabaseModule.provideDatabase(app)), location),
        )
        viewModels[MapSearchViewModel::class.java] = Provider { MapSearchViewModel(location) }
        viewModels[SelectAddressViewModel::class.java] = Provider {
            SelectAddressViewModel(location, dashboard, SaveToRecentUseCase(repo), GetRecentLocationsUseCase(repo),
                GetRegisteredLocationsUseCase(repo), MergeLocationsUseCase(), account, service, analytics, interactor)
        }
        injector = { activity ->
            SelectAddressActivityMembersInjector.injectModels(activity, dispatcher)
            SelectAddressActivityMembersInjector.injectDomain(activity, locale)
            SelectAddressActivityMembersInjector.injectInteractor(activity, analytics)
        }

        // Animations off (as on a test device): the placeholders' endless pulse then stops.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A checkout screen asks for an address: the interactor opens the picker from the resumed screen and waits.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val picked = CoroutineScope(Dispatchers.Unconfined).async { interactor.getSelectedAddress() }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SelectAddressActivity::class.java.name, intent.component!!.className)
        return picked to Robolectric.buildActivity(SelectAddressActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailsFormConfirmsOnceAFieldIsFilledAndTrimsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var confirmed: AddressDetails? = null
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The checkout screen that shows the form provides the app's scope, as its hosts do.
        activity.setContent {
            ExpressTheme {
                CompositionLocalProvider(LocalGlobalScope provides GlobalScope) {
                    MelrivoExpressAddressInteractorImpl(app).showAddressPicker(null) { confirmed = it }
                }
            }
        }

        val confirm = { nodes: List<SemanticsNode> -> nodes.lastOrNull { clickable(it) && "Confirm" in text(it) } }
        assertTrue(SemanticsProperties.Disabled in await(activity, confirm).config)
        val fields = await(activity) { nodes -> nodes.filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 3 } }
        fields[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" 7 "))
        val enabled = await(activity) { nodes -> confirm(nodes)?.takeIf { SemanticsProperties.Disabled !in it.config } }
        enabled.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(AddressDetails(door = "7"), confirmed)
    }

    private fun <T> await(activity: Activity, found: (List<SemanticsNode>) -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            found(roots(activity.window.decorView).flatMap { all(it) })?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError(roots(activity.window.decorView).flatMap { all(it) }.flatMap { text(it) }.toString())
    }

    private fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun text(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun clickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /** The Hilt application that the app part brings (App on DaggerAppComponent), reduced to the components SelectAddressActivity asks for. */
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

    /** As DaggerAppComponent does: the activity's members, and its view models by class. */
    private object Injector : GeneratedComponent, ActivityComponent, ActivityComponentBuilder, SelectAddressActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ViewModelComponent, ViewModelComponentBuilder, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun activity(activity: Activity) = this
        override fun build() = this
        override fun injectSelectAddressActivity(activity: SelectAddressActivity) = injector(activity)
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), this)
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModels.keys.associateWith { true }
        override fun getViewModelComponentBuilder() = this
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    private companion object {
        val viewModels = mutableMapOf<Class<*>, Provider<ViewModel>>()
        var injector: (SelectAddressActivity) -> Unit = {}
    }
}
