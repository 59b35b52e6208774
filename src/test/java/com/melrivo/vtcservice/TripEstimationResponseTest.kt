/*
 * Calls the estimation service through Retrofit with the sandwich adapter against a loopback
 * server and maps each reply by hand. The mapper tree is built the same way the repositories use
 * it. estimate() runs the call inside a flow whose collector is handed to handle, which emits the
 * mapped success or the mapped failure, and toList gathers what was emitted. Each test queues one
 * reply, runs estimate() once and expects exactly one DataState. The success test also reads the
 * request the server recorded.
 */
package com.melrivo.vtcservice

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.triphistory.mapper.DiscountMapper
import com.melrivo.triphistory.mapper.SubIconsMapper
import com.melrivo.triphistory.mapper.TaxMapper
import com.melrivo.vtcservice.core.mapper.CouponMapper
import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.core.model.Location2
import com.melrivo.vtcservice.data.mapper.ApiErrorMapper
import com.melrivo.vtcservice.data.mapper.BookingRangeMapper
import com.melrivo.vtcservice.data.mapper.EstimationMapper
import com.melrivo.vtcservice.data.mapper.ExceptionMapper
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper
import com.melrivo.vtcservice.data.mapper.ServiceEstimateMapper
import com.melrivo.vtcservice.data.mapper.ServiceFamilyMapper
import com.melrivo.vtcservice.data.mapper.ServiceMapper
import com.melrivo.vtcservice.data.mapper.ServiceTypeMapper
import com.melrivo.vtcservice.data.mapper.TipMapper
import com.melrivo.vtcservice.data.network.TripEstimationService
import com.melrivo.vtcservice.data.network.model.estimation.B2CTripEstimationRequest
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import com.melrivo.vtcservice.utils.handle
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress

/**
 * The ride estimate from the estimation service to the domain estimation, through
 * the response handling and mappers the repositories use, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class TripEstimationResponseTest {
    /**
     * A new server for each test instance, started on an ephemeral loopback port and shut down in
     * stop().
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val service = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
        .build()
        .create(TripEstimationService::class.java)
    /**
     * One string mapper instance is passed to every mapper below that takes one.
     */
    private val strings = LocalizedStringMapper()
    /**
     * VtcDataHandler needs an application context, which ApplicationProvider supplies under
     * Robolectric.
     */
    private val estimateMapper = ServiceEstimateMapper(
        StopMapper(LocationMapper()),
        ServiceFamilyMapper(
            ServiceMapper(
                SubIconsMapper(),
                ServiceTypeMapper(strings, EstimationMapper(DiscountMapper(), CouponMapper(), TaxMapper(strings), strings, TipMapper())),
                BookingRangeMapper(),
                strings,
                VtcDataHandler(ApplicationProvider.getApplicationContext()),
            ),
            strings,
        ),
    )
    /**
     * Pickup latitude 36.75 is checked on the server side after the sent body is parsed back with
     * Gson.
     */
    private val request = B2CTripEstimationRequest(
        pickup = Location2(36.75, 3.05), destination = Location2(36.7, 3.2), intermediateStops = null,
        coupon = null, bookingTime = null, nbrePlaces = 1, paymentMethodCode = "CASH", paymentMethodId = null, boostAmount = null,
    )

    @After
    fun stop() = server.shutdown()

    private fun estimate(): List<DataState<TripEstimation>> = runBlocking {
        // handle receives the flow collector to emit into, an error mapper that parses error
        // bodies with Gson and an exception mapper; the lambda maps a successful body to the
        // domain estimation.
        flow {
            service.getB2CTripEstimation(request)
                .handle(this, ApiErrorMapper(Gson(), strings), ExceptionMapper()) { estimateMapper.toDomain(it) }
        }.toList()
    }

    @Test
    fun estimateFallsBackToFirstServiceAndKeepsStopsWithDestination() {
        // The reply sets no default ids, so the first family, its first service and that service's
        // first type are expected: eco, car, std. Of the two subTrip entries, only the one with a
        // destination should become an intermediate stop.
        server.enqueue(MockResponse().setBody("""{"eta":420,"polyline":"abc","pickup_address":"Here",
            "ServicesDetailed":[{"_id":"eco","position":1,"services":[{"id":"car","servicetypes":[{"id":"std"}]}]}],
            "subTrip":[{"destination":{"lat":36.72,"lng":3.1,"formatted_address":"Stop 1"}},{"destination":null}]}"""))

        val states = estimate()

        // The estimate has already completed, so the recorded request is available without
        // waiting.
        val sent = server.takeRequest()
        assertEquals("/public/api/v1/b2c/rider/services/v3/estimate/", sent.path)
        assertEquals(36.75, Gson().fromJson(sent.body.readUtf8(), B2CTripEstimationRequest::class.java).pickup?.lat)
        val estimation = (states.single() as DataState.Success).data
        assertEquals(listOf("eco", "car", "std"),
            listOf(estimation.defaultServiceFamilyId, estimation.defaultServiceId, estimation.defaultServiceTypeId))
        assertEquals(listOf("Stop 1"), estimation.intermediateStops.map { it.formattedAddress })
        assertEquals(420L, estimation.eta)
    }

    @Test
    fun refusedEstimateBecomesTaggedFailure() {
        // A 400 reply with an error body: its errorMessageKey should become the failure's tag, and
        // errorMessage its message. If the error is mapped to another failure type, the cast below
        // throws.
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"success":false,"errorMessageKey":"DISTANCE_NOT_ALLOWED","errorMessage":"too far"}"""))

        val error = (estimate().single() as DataState.Error).error as ApiMessageFailure

        assertEquals(ApiMessageFailure.ErrorTag.DISTANCE_NOT_ALLOWED, error.errorTag)
        assertEquals("too far", error.errorMessage)
    }
}
