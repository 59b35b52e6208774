/*
 * Checks the SDK's Builder and what its Koin graph hands out, in one pass. The built instance must
 * be the singleton and the graph's instance, and the token and flag set on it are read back. Next,
 * a cancel use case runs against the HTTP server, then the trips socket runs against a socket.io
 * server. The cancel part builds its repository directly from the test's Retrofit. The socket part
 * takes TripSocketDataSource from the graph, so it uses the socket URL given to the Builder.
 * runBlocking lets the suspending flows be collected straight in the test.
 */
package com.melrivo.vtcservice

import androidx.test.core.app.ApplicationProvider
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.data.network.socket.TripSocketDataSource
import com.melrivo.vtcservice.data.repository.CancelRepository
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.ActiveTripResponse
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.network.CancelService
import com.melrivo.vtcservice.usecases.CancelTripUseCase
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress
import java.net.ServerSocket

/**
 * The VTC SDK set-up: the Builder's Retrofit, socket URL, token and flags, a trip
 * cancel against a local server, and the trips socket against a local socket.io trip server.
 */
@RunWith(RobolectricTestRunner::class)
class MelrivoVtcSetupTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Port 0 lets the OS choose a free port. The socket is closed right away and its number passed
     * to the socket.io server.
     */
    private val socketPort = ServerSocket(0).use { it.localPort }
    private val socketServer = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; port = socketPort }).apply {
        // The trip server: a rider joining a trip's room gets the trip's status
        addEventListener("room.join", String::class.java) { client, tripId, _ ->
            client.joinRoom(tripId)
            // Sent only to this client, right after it joins. The status name must map to
            // TripStatus.ACCEPTED in the data source.
            client.sendEvent("trips.status", mapOf("_id" to tripId, "status" to "ACCEPTED"))
        }
        start()
    }

    @After
    fun stop() {
        server.shutdown()
        socketServer.stop()
    }

    @Test
    fun builderSetsUpTheSdkItsCancelAndTheTripsSocket() = runBlocking {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val vtc = MelrivoVtc.Builder(ApplicationProvider.getApplicationContext())
            .withRetrofit(retrofit)
            .withTripsSocketUrl("http://127.0.0.1:$socketPort").withDriversSocketUrl("http://127.0.0.1:$socketPort")
            .withTripPaymentUrl(server.url("/").toString()).withTippingPaymentUrl(server.url("/").toString())
            .withFetchTimeActiveTrip(1_000).build()
        vtc.updateToken("rider-token")
        // The flag is set by name on the instance but read below by enum through the graph's
        // FeatureFlagSource, so both must resolve to the same flag.
        vtc.setFeatureFlag(FeatureFlag.CHAT.flagName, true)
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        assertSame(vtc, MelrivoVtc.getInstance())
        assertSame(vtc, koin.get<MelrivoVtc>())
        assertEquals("rider-token", vtc.token)
        assertTrue(koin.get<FeatureFlagSource<FeatureFlag>>().isEnabled(FeatureFlag.CHAT))

        // Cancelling an accepted trip sends the cancel-from-accepted status for the trip
        server.enqueue(MockResponse().setBody("""{"updated_at":"2026-12-15","to_pay":150.0}"""))
        // A session built by hand, not taken from the graph, with only _id and status set. The
        // request path below expects trip-1 from it.
        val session = TripSession(activeTripResponse = com.google.gson.Gson().fromJson(
            """{"trip":{"_id":"trip-1","status":"ACCEPTED"}}""", ActiveTripResponse::class.java))
        // newBuilder keeps the base URL and Gson converter and adds the coroutine call adapter for
        // CancelService. The Retrofit given to the Builder has no such adapter.
        val cancelService = retrofit.newBuilder().addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
            .create(CancelService::class.java)
        // toList collects until the flow ends, so states holds every state in order. The assert
        // below expects the second one to be the Success.
        val states = CancelTripUseCase(session, CancelRepository(cancelService)).invoke().toList()
        val request = server.takeRequest()
        assertEquals("PUT /public/api/v1/trips/trip-1/status", "${request.method} ${request.path}")
        assertEquals("""{"status":"DRIVER_COMING_RIDER_CANCELED"}""", request.body.readUtf8())
        // to_pay 150.0 in the answer body arrives as 150f in toPay.
        assertEquals(150f, (states[1] as DataState.Success).data.toPay)

        // The trips socket (built by the SDK's Koin graph on the Builder's socket URL) joins the
        // trip's room and reads the trip server's status
        val tripSocket = koin.get<TripSocketDataSource>()
        // first() stops collecting after one trip. withTimeout fails the test if the socket
        // delivers nothing within 20 s.
        val trip = withTimeout(20_000) { tripSocket.observeTripDetails("trip-1").first() }
        // Closed as soon as the trip is read, before the @After method stops the socket.io server.
        tripSocket.forceClose()
        assertEquals("trip-1", trip.tripID)
        assertEquals(TripStatus.ACCEPTED, trip.status)
    }
}
