/*
 * Calls TripCancelService through Retrofit with Gson and the sandwich coroutine call adapter,
 * against a MockWebServer on loopback. It checks the HTTP requests sent and how
 * CancelPaymentMapper reads the answers. The server starts in a field initializer because the
 * Retrofit base URL is read from it while the test instance is built, and stop shuts it down after
 * each test. Queued responses are served in order, one per request.
 */
package com.melrivo.data

import com.melrivo.data.mapper.CancelPaymentMapper
import com.melrivo.data.network.TripCancelService
import com.melrivo.data.network.model.TripStatusRequest
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress

/**
 * The booking cancel backend (trip history), built the way the app builds its services:
 * Retrofit with the sandwich call adapter, against a local server.
 */
class TripCancelServiceTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
        .build()
        .create(TripCancelService::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun cancelTripSendsStatusAndMapsFeeToPay() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"updated_at":"2026-01-01","to_pay":12.5}"""))

        // The sandwich adapter wraps the HTTP result in an ApiResponse instead of throwing.
        val response = service.cancelTrip("trip-7", TripStatusRequest("RIDER_CANCELED"))

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/public/api/v1/trips/trip-7/status", request.path)
        // The body is the Gson form of TripStatusRequest, with only its status field.
        assertEquals("""{"status":"RIDER_CANCELED"}""", request.body.readUtf8())
        assertTrue(response is ApiResponse.Success)
        val result = CancelPaymentMapper().map((response as ApiResponse.Success).data)
        assertEquals(12.5f, result.toPay)
    }

    @Test
    fun cancelB2XTripWithoutFeeGivesZeroAndServerErrorIsFailure() = runBlocking {
        // Two responses are queued in order: the B2X cancel gets the body without a fee, and the
        // next cancel gets the 409.
        server.enqueue(MockResponse().setBody("""{"updated_at":"2026-01-01"}"""))
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"error":"too late"}"""))

        val free = service.cancelB2XTrip("trip-8", TripStatusRequest("RIDER_CANCELED"))
        assertEquals("/public/api/v1/trips/trip-8/status-b2x", server.takeRequest().path)
        // With to_pay absent, the mapper is expected to give 0f.
        assertEquals(0f, CancelPaymentMapper().map((free as ApiResponse.Success).data).toPay)

        val refused = service.cancelTrip("trip-8", TripStatusRequest("RIDER_CANCELED"))
        // A 409 answer becomes ApiResponse.Failure.Error rather than an exception.
        assertTrue(refused is ApiResponse.Failure.Error)
    }
}
