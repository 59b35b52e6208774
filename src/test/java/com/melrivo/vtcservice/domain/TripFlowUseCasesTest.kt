/*
 * Drives one rider journey end to end through the domain use cases: an estimate, a request that
 * locks a cash payment method on the new trip, a cancel while the driver is still searched, and a
 * rating of a finished trip. The use cases and repositories come from the SDK's Koin graph once
 * the test loads its own module, whose repositories call a MockWebServer through the Retrofit
 * built in the test. Steps pass state to each other only through the single holders, so the trip
 * the request stores is the one the cancel reads. Each step enqueues its responses before the call
 * and reads the recorded requests afterwards in the same order, because the server answers and
 * records first in, first out; a step that makes no call leaves takeRequest blocked.
 */
package com.melrivo.vtcservice.domain

import android.content.Context
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import androidx.test.core.app.ApplicationProvider
import com.melrivo.common.analytics.AnalyticsEventSink
import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.data.network.TripCancelService
import com.melrivo.payment.models.PaymentSession
import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.data.network.CancelTripService
import com.melrivo.vtcservice.data.network.PaymentService
import com.melrivo.vtcservice.data.network.RatingService
import com.melrivo.vtcservice.data.network.TippingService
import com.melrivo.vtcservice.data.network.TripEstimationService
import com.melrivo.vtcservice.data.network.TripService
import com.melrivo.vtcservice.data.network.socket.DriverLocationSocketDataSource
import com.melrivo.vtcservice.data.network.socket.TripSocketDataSource
import com.melrivo.vtcservice.data.repository.AccountRepository
import com.melrivo.vtcservice.data.repository.CancelRepositoryImpl
import com.melrivo.vtcservice.data.repository.DriverLocationRepositoryImpl
import com.melrivo.vtcservice.data.repository.PaymentRepositoryImpl
import com.melrivo.vtcservice.data.repository.TippingRepository
import com.melrivo.vtcservice.data.repository.TripEstimationRepositoryImpl2
import com.melrivo.vtcservice.data.repository.TripRepositoryImpl
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.EventsParamHandler
import com.melrivo.vtcservice.domain.analytics.VtcAnalyticsBridge
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.RatingState
import com.melrivo.vtcservice.domain.model.TripEstimationParams
import com.melrivo.vtcservice.domain.repository.DriverRepository
import com.melrivo.vtcservice.domain.repository.EstimationRepository
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripDismissUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ClearActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsNoTripOrPendingUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripAcceptedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripErrorUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HasTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ShowReservationSuccessUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.RefreshTripStateUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowTripCompleteUseCase
import com.melrivo.vtcservice.domain.usecases.payment.CloseIndirectPaymentScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentLabelUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentMethodNameUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetRepositoryPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripStatusPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsAwaitingPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentRequiredUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentSettledUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsIndirectEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentMethodRefundableUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentNotCancelledUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTippingPaymentUrlSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTripEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.LockPaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.payment.OpenIndirectPaymentScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserIdUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserProfileUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RateDriverUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetRequestedTripUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.HandlePendingTripUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.RequestTripUseCase
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import java.net.InetAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ride's use cases that the screens call (estimate, request with the payment method
 * lock, cancel, rate), wired on the SDK's Koin graph (services, sockets, mappers, storage) by
 * constructor, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class TripFlowUseCasesTest {
    /**
     * Started when the instance is built, on the loopback address with port 0 so the system picks
     * a free port; JUnit builds a new instance for each test method, so every test gets its own
     * server.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    /**
     * Stops the server after each test so its port and threads are released.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * The use cases and the holders they share, each built by constructor from the SDK's graph. The
     * app's own SDK build made that graph first (its services call the app's backend), so the
     * repositories here take their services from this test's server, and the SDK and its storage
     * follow the latest build.
     */
    private fun rideModule(api: Retrofit) = module {
        factory<MelrivoVtc> { MelrivoVtc.getInstance() }
        factory<VtcDataHandler> { MelrivoVtc.getInstance().vtcStorage }
        // Every coroutine that takes this dispatcher starts on the caller's thread and runs there
        // up to its first suspension, instead of on a thread pool.
        single<CoroutineDispatcher> { Dispatchers.Unconfined }
        // Singles, so each use case that asks for a holder gets the same instance the test reads
        // back through koin.get; as factories, the state one step leaves for the next would be
        // lost.
        singleOf(::TripEstimationHolder); singleOf(::ActiveTripStateHolder); singleOf(::MainViewStateHolder)
        singleOf(::RatingStateHolder); singleOf(::PaymentStateHolder); singleOf(::PaymentActions)
        // Analytics events go to the bridge, which takes its one dependency from the graph.
        single<AnalyticsEventSink> { VtcAnalyticsBridge(get()) }
        singleOf(::AnalyticsTracker); singleOf(::AnalyticsProcessor); singleOf(::EventsParamHandler); singleOf(::ErrorHandler)
        // The estimation service is created from the test's Retrofit; the other five arguments are
        // whatever the graph already binds for those types.
        single<EstimationRepository> { TripEstimationRepositoryImpl2(api.create(TripEstimationService::class.java), get(), get(), get(), get(), get()) }
        // The history repository reads trips and sends reviews through the test server; its trip
        // socket is a new data source built from the graph.
        single<TripHistoryRepository> {
            TripRepositoryImpl(api.create(TripService::class.java), api.create(RatingService::class.java),
                TripSocketDataSource(get(), get(), get()), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Bound to the TripRepository type that the cancel use case resolves; both cancel services
        // it takes are created from the test's Retrofit.
        single<TripRepository> {
            CancelRepositoryImpl(api.create(CancelTripService::class.java), get(), get(), get(), get(), get(), get(), api.create(TripCancelService::class.java))
        }
        single<PaymentRepository> { PaymentRepositoryImpl(api.create(PaymentService::class.java), get(), get(), get(), get(), get(), get()) }
        // Wraps a new driver location socket data source whose arguments come from the graph.
        single<DriverRepository> { DriverLocationRepositoryImpl(DriverLocationSocketDataSource(get(), get(), get()), get()) }
        singleOf(::AccountRepository)
        single { TippingRepository(api.create(TippingService::class.java), get(), get(), get(), get(), get()) }
        // Use cases are factories: each get builds a new one, so they keep nothing between steps
        // and everything shared lives in the singles above.
        factoryOf(::TripEstimationUseCase); factoryOf(::RequestTripUseCase); factoryOf(::CancelTripUseCase); factoryOf(::RateDriverUseCase)
        factoryOf(::ReportAppErrorUseCase); factoryOf(::ClearActiveTripUseCase); factoryOf(::GetUserIdUseCase); factoryOf(::GetUserProfileUseCase)
        factoryOf(::HasTripErrorUseCase); factoryOf(::GetTripEstimationParamsUseCase); factoryOf(::SetTripEstimationParamsUseCase)
        factoryOf(::GetTripEstimationUseCase); factoryOf(::GetSelectedServiceUseCase); factoryOf(::GetSelectedServiceTypeUseCase)
        factoryOf(::IsTripCategoryB2BUseCase); factoryOf(::ShowReservationSuccessUseCase); factoryOf(::HasTripEstimationUseCase)
        factoryOf(::GetPaymentDescriptionUseCase); factoryOf(::GetPaymentLabelUseCase); factoryOf(::GetPaymentMethodNameUseCase)
        factoryOf(::GetRepositoryPaymentSessionUseCase); factoryOf(::IsTippingPaymentUrlSelectedUseCase)
        factoryOf(::HandlePendingTripUseCase); factoryOf(::UpdateTripIdInPaymentSessionUseCase); factoryOf(::LockPaymentMethodUseCase)
        factoryOf(::CloseIndirectPaymentScreenUseCase); factoryOf(::UpdatePaymentReservationUseCase); factoryOf(::OpenIndirectPaymentScreenUseCase)
        factoryOf(::HandleActiveTripStatusUseCase); factoryOf(::HandleTripStatusPaymentUseCase); factoryOf(::ActiveTripDismissUseCase)
        factoryOf(::RefreshTripStateUseCase); factoryOf(::OpenRequestTripUseCase); factoryOf(::ShowMainScreenUseCase)
        factoryOf(::ShowTripCompleteUseCase); factoryOf(::OpenTripViewUseCase); factoryOf(::IsEPaymentRequiredUseCase)
        factoryOf(::IsIndirectEPaymentUseCase); factoryOf(::IsTripEPaymentUseCase); factoryOf(::IsEPaymentSettledUseCase)
        factoryOf(::IsPaymentMethodRefundableUseCase); factoryOf(::IsPaymentNotCancelledUseCase); factoryOf(::IsAwaitingPaymentUseCase)
        factoryOf(::GetActiveTripUseCase2); factoryOf(::ActiveTripIdUseCase); factoryOf(::GetRequestedTripIdUseCase)
        factoryOf(::ResolveActiveTripIdUseCase); factoryOf(::GetRequestedTripUseCase); factoryOf(::IsTripB2BUseCase); factoryOf(::IsMultiStopsTripUseCase)
        factoryOf(::IsTripAcceptedUseCase); factoryOf(::IsNoTripOrPendingUseCase); factoryOf(::IgnoreTripTipUseCase)
    }

    @Test
    fun estimateRequestCancelAndRateATrip() = runBlocking {
        // Points every Retrofit service at the local server, with a Gson converter and the
        // coroutine call adapter, so one instance serves both the SDK build and the test module.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create()).build()
        // Builds the SDK on that Retrofit, with the trip and tipping payment URLs also on the
        // local server.
        val vtc = MelrivoVtc.Builder(ApplicationProvider.getApplicationContext()).withRetrofit(retrofit)
            .withTripsSocketUrl("http://127.0.0.1:1").withDriversSocketUrl("http://127.0.0.1:1")
            .withTripPaymentUrl(server.url("/").toString()).withTippingPaymentUrl(server.url("/").toString())
            .withFetchTimeActiveTrip(1_000).build()
        // Turns on the tipping-at-rating flag by its flag name before any use case runs.
        vtc.setFeatureFlag(FeatureFlag.TIPPING_AT_RATING.flagName, true)
        // The trip-status handler's chat keys its connection on the device id and reports to Firebase
        val app = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "rider-device")
        // Initializes the default Firebase app only when none exists, since initializing the
        // default name a second time in one process throws.
        if (FirebaseApp.getApps(app).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setApiKey("test-key").setProjectId("vtc-test").build())
        }
        // An anonymous KoinAware object reaches the Koin instance that the SDK build set up.
        val koin = object : MelrivoVtc.KoinAware {}.getKoin()
        // Loaded after the build, so this module's definitions replace the graph's earlier ones of
        // the same types.
        koin.loadModules(listOf(rideModule(retrofit)))
        val estimationHolder = koin.get<TripEstimationHolder>()
        // Both holders are singles, so these are the very instances the use cases below write to.
        val tripHolder = koin.get<ActiveTripStateHolder>()

        // The estimate of the chosen pickup and destination lands in the estimation holder
        estimationHolder.setTripEstimationParams(TripEstimationParams(
            pickup = Location(36.75, 3.05), destination = Location(36.7, 3.2), serviceId = "car", serviceTypeId = "std", nbOfSeats = 1))
        // The response lists one group holding service car with type std, which match the params
        // set just above.
        server.enqueue(MockResponse().setBody("""{"eta":420,"polyline":"abc","pickup_address":"Here",
            "ServicesDetailed":[{"_id":"eco","position":1,"services":[{"id":"car","servicetypes":[{"id":"std"}]}]}]}"""))
        // Invoke returns before the result is known; the test then waits up to 20 seconds on the
        // holder's flow, where first skips every state before the first Success.
        koin.get<TripEstimationUseCase>().invoke()
        val estimation = withTimeout(20_000) { estimationHolder.estimationStateFlow.first { it is DataState.Success } }
        // The estimate is the first recorded request, so it is the one takeRequest returns here.
        assertEquals("/public/api/v1/b2c/rider/services/v3/estimate/", server.takeRequest().path)
        // The default service comes out as car, the only service in the estimate response.
        assertEquals("car", (estimation as DataState.Success).data.defaultServiceId)

        // The request sends the chosen service, keeps the requested trip, locks the cash payment
        // method on it and turns the map to the driver search
        koin.get<PaymentStateHolder>().setPaymentSession(PaymentSession(paymentMethodCode = "CASH"))
        // The first queued answer goes to the trip request and gives trip-1; the second answers
        // the payment method lock made after it.
        server.enqueue(MockResponse().setBody("""{"trip_id":"trip-1","polyline":"","country":"DZ","currency":"DZD",
            "service":"car","servicetype":"std","ServicesDetailed":[{"_id":"eco","services":[{"id":"car","servicetypes":[{"id":"std"}]}]}]}"""))
        server.enqueue(MockResponse().setBody("""{"status":true,"message":"locked"}"""))
        // toList collects until the use case's flow completes, so both calls have been made when
        // it returns.
        val requested = koin.get<RequestTripUseCase>().invoke().toList()
        val request = server.takeRequest()
        // The request goes to the v3 request endpoint, relative to the server's root.
        assertEquals("/public/api/v1/b2c/rider/services/v3/request", request.path)
        // The service type std from the estimation params is carried in the request body.
        assertTrue(request.body.readUtf8().contains("\"servicetype\":\"std\""))
        // The trip id is checked both in the flow's last emission and in the holder, where the
        // cancel step reads it.
        assertEquals("trip-1", (requested.last() as DataState.Success).data.tripId)
        assertEquals("trip-1", tripHolder.requestedTrip?.tripId)
        val lock = server.takeRequest()
        assertEquals("/public/api/v1/epay/payment/pm/lock", lock.path)
        // The lock pairs the session's method code with the new trip's id as action_id.
        assertEquals("""{"payment_method":"CASH","action_id":"trip-1"}""", lock.body.readUtf8())
        assertEquals(MapState.DriverSearchState, koin.get<MainViewStateHolder>().state)

        // Cancelling while the driver is still searched cancels the requested trip as the rider
        server.enqueue(MockResponse().setBody("""{"updated_at":"2026-12-15","to_pay":0.0}"""))
        // The test passes no trip id here; the cancel path still carries trip-1, the trip the
        // request stored in the holder.
        val cancelled = koin.get<CancelTripUseCase>().invoke().toList()
        val cancel = server.takeRequest()
        // Method and path are joined so one assertion checks both: a PUT to the status of trip-1.
        assertEquals("PUT /public/api/v1/trips/trip-1/status", "${cancel.method} ${cancel.path}")
        assertEquals("""{"status":"RIDER_CANCELED"}""", cancel.body.readUtf8())
        assertTrue(cancelled.last() is DataState.Success)

        // A finished trip's rating is sent for the active trip, which then closes
        server.enqueue(MockResponse().setBody("""{"trip":{"_id":"trip-2","status":"FINISHED"}}"""))
        // Fetches the active trip from the history repository, which the queued body answers with
        // trip-2 as FINISHED, and puts it on the holder as the trip to rate.
        tripHolder.trip = (koin.get<TripHistoryRepository>().getActiveTrip().toList().last() as DataState.Success).data
        // Drops the recorded active-trip request so the next takeRequest returns the review.
        server.takeRequest()
        // A score of 5 on the rating holder is what the review body is expected to carry as rating
        // 5.
        koin.get<RatingStateHolder>().setRatingScore(5)
        server.enqueue(MockResponse().setBody("""{"updated_at":"2026-12-15"}"""))
        // Sends the review; afterwards the holder's trip is cleared and the rating state reads
        // Idle, as the final asserts check.
        koin.get<RateDriverUseCase>().invoke()
        val review = server.takeRequest()
        // The review path is built from the active trip's id, trip-2, not from the cancelled
        // trip-1.
        assertEquals("/public/api/v1/trips/trip-2/review", review.path)
        assertTrue(review.body.readUtf8().contains("\"rating\":5"))
        assertNull(tripHolder.trip)
        assertEquals(RatingState.Idle, koin.get<RatingStateHolder>().getRatingValue())
    }
}
