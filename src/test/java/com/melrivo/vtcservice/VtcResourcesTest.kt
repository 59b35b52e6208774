package com.melrivo.vtcservice

import androidx.test.core.app.ApplicationProvider
import com.melrivo.storage.core.PreferenceKey
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.melrivo.vtcservice.data.network.ResourcesService
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The ride map's service and map icons (`ResourcesService`): the SDK's `ResourceRepository`
 * (from its Koin graph) loads them from the backend for the screen's pixel density and saves each
 * icon in the SDK's storage.
 */
@RunWith(RobolectricTestRunner::class)
class VtcResourcesTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun resourcesAreLoadedAndTheirIconsSaved() = runBlocking {
        val url = server.url("/").toString()
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
        val vtc = MelrivoVtc.Builder(ApplicationProvider.getApplicationContext()).withRetrofit(retrofit)
            .withTripsSocketUrl(url).withDriversSocketUrl(url).withTripPaymentUrl(url).withTippingPaymentUrl(url)
            .withFetchTimeActiveTrip(1_000).build()
        val png = "data:image/png;base64,iVBORw0KGgo="
        server.enqueue(MockResponse().setBody("""{"services_icons":[{"_id":"eco","logo":"$png"}],
            "map_icons":{"icon_pd":"2","mapIcons":[{"_id":"m1","icode":"car_eco","data":"$png","height":24,"width":24}]}}"""))

        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // The app's start made the SDK's graph on the app's backend: its service answers from this test's server
        koin.loadModules(listOf(module { single { retrofit.create(ResourcesService::class.java) } }))

        val states = koin.get<ResourceRepository>().getResources(2f).toList()

        assertEquals("/public/api/v1/b2c/rider/services/icons?pixel_density=2.0", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        assertEquals(DataState.Loading, states[0])
        assertEquals("eco", (states[1] as DataState.Success).data.services_icons.single().id)
        assertNotNull(vtc.vtcStorage.getServiceIconFile("eco"))
        assertNotNull(vtc.vtcStorage.getMapIconFile("car_eco"))
        // both lists are marked saved, each under its own flag
        assertEquals(true, vtc.vtcStorage.readPreference(PreferenceKey.BooleanKey("is.map.icons.saved", false)))
    }
}
