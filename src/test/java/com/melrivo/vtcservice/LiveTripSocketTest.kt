/*
 * Sets up two local servers. A MockWebServer answers every HTTP request with the same accepted
 * trip, and a socket.io server's room.join handler replies to the joining client only. The SDK is
 * built with both socket URLs on the socket.io port, and the graph's trip service is swapped for
 * one on the HTTP server. getActiveTrip starts the chain: trip fetch, room joins, then socket
 * events. The await helper keeps running the main looper so those events reach the view model's
 * LiveData.
 */
package com.melrivo.vtcservice

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.viewmodel.TripFlowViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.melrivo.vtcservice.network.TripService
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Live trip updates over the sockets: the ride screen's `TripFlowViewModel`, from the SDK's
 * Koin graph, finds the rider's accepted trip on the backend, joins the trip's and the driver's rooms
 * on a local socket.io server and shows the status and driver location those rooms send.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTripSocketTest {
    /**
     * A dispatcher instead of a queue: the same body answers any number of requests in any order,
     * so repeated trip fetches still find the trip.
     */
    private val backend = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"trip":{"_id":"trip-7",
                "status":"ACCEPTED","progress_status":"ACCEPTED","driver_profile":{"driver":"driver-3"},
                "pickup":{"lat":36.75,"lng":3.05,"formatted_address":"Hydra"},"destination":{"lat":36.7,"lng":3.0,"formatted_address":"Kouba"}}}""")
        }
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    /**
     * Binding port 0 lets the OS choose a free port. The socket is closed at once and its number
     * passed to the socket.io server.
     */
    private val socketPort = ServerSocket(0).use { it.localPort }
    private val socketServer = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; port = socketPort }).apply {
        // Both room joins arrive on the same event. The room named trip-7 gets a trips.status
        // event with DRIVER_ARRIVED. Any other room, such as driver-3 from the trip's
        // driver_profile, gets a drivers.locations event at 36.74, 3.04. sendEvent targets only
        // the joining client, so the handler needs no joinRoom.
        addEventListener("room.join", String::class.java) { client, room, _ ->
            if (room == "trip-7") client.sendEvent("trips.status", mapOf("_id" to room, "status" to "DRIVER_ARRIVED"))
            else client.sendEvent("drivers.locations", mapOf("driver" to room, "location" to mapOf("lat" to 36.74, "lng" to 3.04)))
        }
        start()
    }

    @After
    fun stop() {
        socketServer.stop()
        backend.shutdown()
    }

    /**
     * idle() runs the main looper's tasks that are due now, without moving its clock. The 20 ms
     * sleep lets socket and network threads post their results.
     */
    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing arrived in 30 s")
    }

    @Test
    fun tripStatusAndDriverLocationArriveOverTheSockets() {
        val socketUrl = "http://127.0.0.1:$socketPort"
        val api = Retrofit.Builder().baseUrl(backend.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        MelrivoVtc.Builder(ApplicationProvider.getApplicationContext())
            .withRetrofit(api)
            .withTripsSocketUrl(socketUrl).withDriversSocketUrl(socketUrl).withTripPaymentUrl(socketUrl).withTippingPaymentUrl(socketUrl)
            .withFetchTimeActiveTrip(600_000).build()
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // The app's start made the SDK's graph on the app's backend: its service answers from this test's server
        koin.loadModules(listOf(module { single { api.create(TripService::class.java) } }))
        val viewModel = koin.get<TripFlowViewModel>()

        // Nothing visible happens until await idles the main looper.
        viewModel.getActiveTrip()

        // Waits for DRIVER_ARRIVED in particular. The fetched trip is ACCEPTED, so tripStatus may
        // first hold that value, and that must not end the wait.
        await { viewModel.tripStatus.value?.peekContent()?.takeIf { it == TripStatus.DRIVER_ARRIVED } }
        // The location comes from the driver's room, which is joined with the driver id read from
        // the trip body.
        val location = await { viewModel.driverLocationEvent.value?.peekContent() }
        assertEquals("driver-3", location.driver)
        // A delta of 0.0 requires the double to come through the socket JSON exactly.
        assertEquals(36.74, location.location.lat, 0.0)
        // Called before the @After method stops both servers.
        viewModel.stopRefreshTrip()
    }
}
