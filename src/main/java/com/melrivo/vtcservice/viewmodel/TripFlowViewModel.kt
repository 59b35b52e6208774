/*
 * Runs the rider's trip flow: picking pickup, stops and destination, getting an estimation,
 * requesting the trip, following it live and rating the driver. Each result reaches the view as a
 * one-shot Event LiveData. A mutable TripObject holds the rider's current choices. estimateTrip
 * copies them into a separate snapshot, cancels any estimation still running and stores the result
 * both locally and in the shared TripSession, which the getSelected* lookups then search. Once a
 * trip exists, sockets for trip status and driver location are attached and a Handler loop polls
 * the active trip, and every status goes through updateTripStatus. Most request errors are posted
 * to the repository's errorHandlerEvent, and onCleared stops polling and detaches both socket
 * listeners.
 */
package com.melrivo.vtcservice.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.skydoves.sandwich.ApiResponse
import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.core.model.Estimations
import com.melrivo.core.model.Location
import com.melrivo.core.util.Event
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.mobile_services.LocationProvider
import com.melrivo.mobile_services.common.Map
import com.melrivo.payment.enums.PaymentMethodType
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.data.repository.DriverLocationsListener
import com.melrivo.vtcservice.data.repository.EventListener
import com.melrivo.vtcservice.data.repository.SocketManager
import com.melrivo.vtcservice.data.repository.TripRepository
import com.melrivo.vtcservice.data.repository.VtcPlacesSearchRepository
import com.melrivo.vtcservice.model.ActiveTripResponse
import com.melrivo.vtcservice.model.BasicResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.model.DriverLocation
import com.melrivo.vtcservice.model.EstimatePickupTimeBody
import com.melrivo.vtcservice.model.Items
import com.melrivo.vtcservice.model.LinkState
import com.melrivo.vtcservice.model.LinkType
import com.melrivo.vtcservice.model.NearbyDrivers
import com.melrivo.vtcservice.model.NearestDriver
import com.melrivo.vtcservice.model.PMUpdatedResponse
import com.melrivo.vtcservice.model.PlaceAddress
import com.melrivo.vtcservice.model.Rating
import com.melrivo.vtcservice.model.RatingRequest
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.model.Service
import com.melrivo.vtcservice.model.ServicesFamily
import com.melrivo.vtcservice.model.Servicetype
import com.melrivo.vtcservice.model.TipsResponse
import com.melrivo.vtcservice.model.TripEstimation
import com.melrivo.vtcservice.model.TripObject
import com.melrivo.vtcservice.model.TripPaymentMethod
import com.melrivo.vtcservice.model.TripResponse
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.network.MapService
import com.melrivo.vtcservice.network.TripService
import com.melrivo.vtcservice.test.EspressoIdlingResource
import com.melrivo.vtcservice.ui.MainViewState
import com.melrivo.vtcservice.ui.components.multistops.MultiStopItem
import com.melrivo.vtcservice.usecases.DeactivateCouponUseCase
import com.melrivo.vtcservice.usecases.GetActiveCouponCodeNameUseCase
import com.melrivo.vtcservice.usecases.ObserveActiveCouponUseCase
import com.melrivo.vtcservice.usecases.ObserveCouponCountUseCase
import com.melrivo.vtcservice.utils.ErrorHandler
import com.melrivo.vtcservice.utils.sendAnalyticEvent
import com.melrivo.vtcservice.utils.wrapEspressoIdlingResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * tripSession receives a copy of each estimation, requested trip and active trip this class gets
 * back. uiStateSharedFlowEmitter carries the MainViewState values that getActiveTrip emits for
 * cancel-reason screens.
 */
class TripFlowViewModel internal constructor(
    internal val tripRepository: TripRepository,
    private val vtcRepository: VtcPlacesSearchRepository,
    internal val tripService: TripService,
    private val mapService: MapService,
    private val authenticationDataHandler: AuthenticationDataHandler,
    private val socketManager: SocketManager,
    internal val tripSession: TripSession,
    internal val uiStateSharedFlowEmitter: MutableSharedFlow<MainViewState>,
    private val getActiveDiscount: GetActiveCouponCodeNameUseCase,
    private val deactivateCoupon: DeactivateCouponUseCase,
    private val observeActiveCouponUseCase: ObserveActiveCouponUseCase,
    private val observeCouponCountUseCase: ObserveCouponCountUseCase,
) : ViewModel() {
    // region Internal properties
    internal val _linkState: MutableLiveData<LinkState> = MutableLiveData()
    /**
     * getLinks gives a LinkLoader this view model, so link results are expected to arrive through
     * the internal _linkState.
     */
    val linkState: LiveData<LinkState> = _linkState

    /**
     * Set only after a successful driver rating in rateDriver, together with the rating-finished
     * and show-location events.
     */
    private val _openMainBottomSheetEvent = MutableLiveData<Event<Unit>>()
    val openMainBottomSheetEvent: LiveData<Event<Unit>>
        get() = _openMainBottomSheetEvent

    /**
     * Carries the booked timestamp from tripObject after a reservation request succeeds in
     * requestTrip.
     */
    private val _openReservationSucesssBottomSheetEvent = MutableLiveData<Event<Long>>()
    val openReservationSucesssBottomSheetEvent: LiveData<Event<Long>>
        get() = _openReservationSucesssBottomSheetEvent

    /**
     * Holds the latest estimation. It is set with value, so writes must happen on the main thread.
     * onSelectServiceType and getRiderToDestinationPolyline also read it directly.
     */
    private val _tripEstimationResponse = MutableLiveData<Event<TripEstimation>>()
    /**
     * tripEstimationServiceListEvent and estimationForPromoCodeEvent are mapped from the LiveData
     * held here at construction, so assigning another LiveData to this var later does not redirect
     * them.
     */
    var tripEstimationResponse: LiveData<Event<TripEstimation>> = _tripEstimationResponse

    /**
     * Posted from Retrofit callbacks and lambdas in getListDriversNearBy callers, hence postValue.
     * Each post is followed by an _updateMapEvent.
     */
    internal val _listDriversNearbyEvent = MutableLiveData<Event<NearbyDrivers>>()
    val listDriversNearbyEvent: LiveData<Event<NearbyDrivers>> = _listDriversNearbyEvent

    /**
     * Posted right after each nearby-drivers list so the view knows to redraw the map with it.
     */
    internal val _updateMapEvent = MutableLiveData<Event<Unit>>()
    val updateMapEvent: LiveData<Event<Unit>> = _updateMapEvent

    /**
     * Wraps the content of each estimation Event in a new Event, so whether this consumer has
     * handled it is tracked apart from the source and from estimationForPromoCodeEvent.
     */
    val tripEstimationServiceListEvent: LiveData<Event<TripEstimation>> =
        tripEstimationResponse.map { data ->
            Event(data.peekContent())
        }

    /**
     * Set true when getActiveTrip starts its request and back to false in either of its callbacks.
     */
    private val _loadProgressEvent = MutableLiveData<Event<Boolean>>()
    val loadProgressEvent: LiveData<Event<Boolean>>
        get() = _loadProgressEvent

    /**
     * Emitted by onSelectServiceType only when switching type needs no new estimation; the
     * estimation object itself is changed in place without being reposted.
     */
    private val _updateServiceType = MutableLiveData<Event<Servicetype>>()
    var updateServiceType: LiveData<Event<Servicetype>> = _updateServiceType

    /**
     * Set only by onRateDriverClicked.
     */
    private val _rateDriverClickedEvent = MutableLiveData<Event<Unit>>()
    val rateDriverClickedEvent: LiveData<Event<Unit>> = _rateDriverClickedEvent

    /**
     * Set only by openRateDriver, which also posts a diagnostic MelrivoCrashEvent.
     */
    private val _openRateDriverEvent = MutableLiveData<Event<Unit>>()
    val openRateDriverEvent: LiveData<Event<Unit>> = _openRateDriverEvent

    /**
     * Fed by estimatedNearestDriverTime with every DataState the repository flow emits.
     */
    private val _nearestDriverDataState =
        MutableLiveData<DataState<NearestDriver>>()
    var nearestDriverDataState: LiveData<DataState<NearestDriver>> = _nearestDriverDataState

    /**
     * Emitted by onSelectService before its nearby-drivers request is enqueued.
     */
    private val _openRequestBottomSheetEvent = MutableLiveData<Event<Unit>>()
    val openRequestBottomSheetEvent: LiveData<Event<Unit>>
        get() = _openRequestBottomSheetEvent

    /**
     * Written through updateTripStatus, except in requestTrip, which posts PENDING directly and so
     * skips the duplicate check.
     */
    private val _tripStatus = MutableLiveData<Event<TripStatus>>()

    private val _submitReviewFinishedEvent = MutableLiveData<Event<Unit>>()
    val submitReviewFinishedEvent: LiveData<Event<Unit>> = _submitReviewFinishedEvent

    private val _submitReviewSentEvent = MutableLiveData<Event<Unit>>()
    val submitReviewSentEvent: LiveData<Event<Unit>> = _submitReviewSentEvent

    /**
     * Set on a successful rating, after which both trip references are cleared.
     */
    private val _rateDriverFinishedEvent = MutableLiveData<Event<Unit>>()
    val rateDriverFinishedEvent: LiveData<Event<Unit>>
        get() = _rateDriverFinishedEvent


    /**
     * Set after a successful rating and after a successful reservation request.
     */
    private val _showUserLocationEvent = MutableLiveData<Event<Unit>>()
    val showUserLocationEvent: LiveData<Event<Unit>>
        get() = _showUserLocationEvent

    /**
     * Set by getActiveTrip when the active trip is finished and the rider has not rated it yet.
     */
    private val _openTripCompletedEvent = MutableLiveData<Event<Unit>>()
    val openTripCompletedEvent: LiveData<Event<Unit>>
        get() = _openTripCompletedEvent

    /**
     * Posted at the very start of onClickButtonTripRequest, before sockets are cleared and the
     * request is sent.
     */
    private val _onClickButtonTripRequestEvent = MutableLiveData<Event<Unit>>()
    val onClickButtonTripRequestEvent: LiveData<Event<Unit>> = _onClickButtonTripRequestEvent

    /**
     * Posted from the driver-locations socket listener, one Event per location update; postValue
     * lets that listener run on any thread.
     */
    private val _driverLocationEvent = MutableLiveData<Event<DriverLocation>>()
    val driverLocationEvent: LiveData<Event<DriverLocation>> = _driverLocationEvent

    /**
     * Posted only when the payment-method update returns success with a non-null body.
     */
    private val _updatePaymentMethodResponse = MutableLiveData<Event<PMUpdatedResponse>>()
    var updatePaymentMethodResponse: LiveData<Event<PMUpdatedResponse>> =
        _updatePaymentMethodResponse

    /**
     * Posted by getPlaceAddress for each address its flow yields; the content itself can be null.
     */
    internal val _searchPlaceAddress = MutableLiveData<Event<PlaceAddress?>>()
    val searchPlaceAddress: LiveData<Event<PlaceAddress?>>
        get() = _searchPlaceAddress

    /**
     * Reset to an Event holding an empty string when a request starts. It is then posted with the
     * real id after an immediate-trip request or when getActiveTrip finds a pending trip.
     */
    private val _tripID = MutableLiveData<Event<String?>>()

    /**
     * The rider's current choices: locations, service, type, seats, booking time, coupon and
     * payment. The on* handlers change it in place and clearTripObject replaces it. estimateTrip
     * sends a snapshot built from its fields, while requestTrip sends this instance itself.
     */
    private var tripObject = TripObject()

    private val _cancelReasonsEvent = MutableLiveData<Event<Items>>()
    val cancelReasonsEvent: LiveData<Event<Items>> = _cancelReasonsEvent

    /**
     * The coroutine collecting the current estimation. It is cancelled before each new estimation
     * is launched, and again by the screenState setter.
     */
    var jobEstimation: Job? = null

    /**
     * Bound to the main looper, so refreshTripStatusTask runs on the main thread; both posting and
     * removal go through this Handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Stops startRefreshTrip from starting a second loop, and scheduleNext reads it before
     * reposting, so clearing it ends the loop once the current fetch returns.
     */
    var isRefreshTripRunning = false

    /**
     * Set by a successful immediate-trip request and cleared after a successful rating. getTripID
     * prefers it over activeTripResponse.
     */
    var tripResponse: TripResponse? = null

    /**
     * Latest active-trip data. Every assignment from a response also sets
     * tripSession.activeTripResponse. estimateTrip and a successful rating set it to null without
     * touching the session copy.
     */
    var activeTripResponse: ActiveTripResponse? = null
    // endregion

    // region Exposed states
    /**
     * Exposed to view ( activity, fragment )
     */

    var tripStatus: LiveData<Event<TripStatus>> = _tripStatus

    /**
     * activeCoupon reads this to decide whether a coupon change starts a new estimation.
     */
    var screenState: ScreenState = ScreenState.MAIN_BOTTOMSHEET
        set(value) {
            field = value
            // Moving to the pickup/destination activity cancels the running estimation job, so an
            // estimation still in progress is abandoned while locations are being edited.
            if (value == ScreenState.PICKUP_DESTINATION_ACTIVITY) {
                jobEstimation?.cancel()
            }
        }

    var tripID: LiveData<Event<String?>> = _tripID

    /**
     * Same LiveData instance as pickupErrorHandler, so every error posted to the repository
     * reaches the observers of both.
     */
    val errorHandlerEvent: LiveData<Event<ErrorHandler>> = tripRepository.errorHandlerEvent

    val pickupErrorHandler: LiveData<Event<ErrorHandler>> = tripRepository.errorHandlerEvent

    /**
     * This class sets tripRepository.loading directly around estimateTrip, rateDriver and
     * requestTrip.
     */
    var loading: LiveData<Boolean> = tripRepository.loading

    var loadingPrediction: LiveData<Boolean> = tripRepository.loadingPrediction

    /**
     * A second, independent re-wrap of the same estimation. The promo-code consumer and the
     * service-list consumer each get their own unhandled Event for every estimation.
     */
    val estimationForPromoCodeEvent: LiveData<Event<TripEstimation>> =
        tripEstimationResponse.map { data ->
            Event(data.peekContent())
        }
    // endregion

    // region Initialization + triggered functions
    val couponCount: LiveData<Int> = observeCouponCountUseCase().asLiveData()

    /**
     * Waits 500 ms after the active coupon stops changing, so two changes within 500 ms lead to
     * one estimation, for the later value. Then, only while a request-now or service-list sheet is
     * showing, it copies the code (or null) into tripObject and re-estimates. Because it is built
     * with asLiveData, the flow is collected only while the LiveData has an active observer.
     */
    val activeCoupon = observeActiveCouponUseCase().debounce(500)
        .onEach {
            if (screenState == ScreenState.REQUEST_NOW_BOTTOMSHEET || screenState == ScreenState.SERVICE_LIST_BOTTOMSHEET) {
                tripObject.coupon = it?.codeName
                estimateTrip()
            }
        }
        .asLiveData()

    // endregion

    /**
     * Periodically refreshes [activeTripResponse] while [isRefreshTripRunning] is set
     */
    private val refreshTripStatusTask = object : Runnable {
        // Each run fetches the active trip once and schedules the next run only after that call
        // answers. The loop has at most one request in flight, and the gap between fetches is the
        // response time plus fetchTimeActiveTrip.
        override fun run() {
            tripService.getActiveTrip().enqueue(object : Callback<ActiveTripResponse> {
                override fun onResponse(
                    call: Call<ActiveTripResponse>,
                    response: Response<ActiveTripResponse>
                ) {
                    // A response without a body still reschedules. With a body, the session and
                    // local copies are replaced and progressStatus, when present, goes through
                    // updateTripStatus.
                    response.body()?.let { body ->
                        tripSession.activeTripResponse = body
                        activeTripResponse = body
                        body.trip?.progressStatus?.let { status -> updateTripStatus(status) }
                    }
                    scheduleNext()
                }

                // A network failure does not stop polling; only stopRefreshTrip clearing the flag
                // does.
                override fun onFailure(call: Call<ActiveTripResponse>, t: Throwable) {
                    scheduleNext()
                }
            })
        }

        private fun scheduleNext() {
            // Read at reschedule time, so stopRefreshTrip during a fetch stops the next post even
            // though removeCallbacks found nothing to remove.
            if (isRefreshTripRunning) {
                mainHandler.postDelayed(this, MelrivoVtc.instance.fetchTimeActiveTrip.inWholeMilliseconds)
            }
        }
    }

    /**
     * Init sockets driver locations listener
     */
    private fun initSocketDriverLocations() {
        // Replaces whatever listener socketManager held before. initDriverSockets calls this just
        // before opening the socket for a driver.
        socketManager.listenerDriverLocations = (object :
            DriverLocationsListener {
            override fun onLocationUpdated(driverLocation: DriverLocation) {
                _driverLocationEvent.postValue(Event(driverLocation))
            }

        })
    }

    fun getLinks(linkType: LinkType) {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared; the
        // LinkLoader gets this view model as its target.
        viewModelScope.launch {
            LinkLoader(linkType, this@TripFlowViewModel).load()
        }
    }

    /**
     * Init sockets trips listener after we have a valid tripID
     * Listening to [TripStatus] changes
     */
    private fun initSocketTripsListener() {
        // Replaces the trips listener on socketManager. Three terminal statuses (driver-coming
        // cancellation, partial finish, finished) tear down both socket channels and polling, then
        // publish the status. Any other status is sent to analytics and triggers an active-trip
        // fetch, and it is published only if that fetch succeeds.
        socketManager.listenerTrips = (object :
            EventListener {
            override fun onTripStatusUpdate(tripStatus: TripStatus) {
                Timber.d("onTripStatusUpdate status : %s", tripStatus)
                when (tripStatus) {
                    TripStatus.DRIVER_COMING_CANCELED,
                    TripStatus.DRIVER_PARTIALY_FINISHED,
                    TripStatus.FINISHED -> {
                        socketManager.clearDriverSockets()
                        socketManager.clearTripsSockets()
                        stopRefreshTrip()
                        updateTripStatus(tripStatus)
                    }

                    else -> {
                        sendAnalyticsEvent(tripStatus = tripStatus)
                        onTripStatusChanged(tripStatus = tripStatus)

                    }
                }
            }

            override fun onConnect() {}
            override fun onError() {}
        })
    }

    /**
     * Only DRIVER_ARRIVED, STARTED and ACCEPTED produce an analytics event, tagged with the rider
     * id from the stored credentials and getTripID(); other statuses are ignored.
     */
    fun sendAnalyticsEvent(tripStatus: TripStatus) {
        when (tripStatus) {
            TripStatus.DRIVER_ARRIVED -> sendAnalyticEvent(
                MelrivoEvent.DRIVER_ARRIVED,
                authenticationDataHandler.userCredentialsSync.userID,
                tripID = getTripID()
            )

            TripStatus.STARTED -> sendAnalyticEvent(
                MelrivoEvent.TRIP_STARTED,
                authenticationDataHandler.userCredentialsSync.userID,
                tripID = getTripID()
            )

            TripStatus.ACCEPTED -> sendAnalyticEvent(
                MelrivoEvent.TRIP_ACCEPTED,
                authenticationDataHandler.userCredentialsSync.userID,
                tripID = getTripID()
            )

            else -> {

            }
        }
    }

    /**
     * Null when there is no active trip or it carries no driver-to-rider route.
     */
    fun getDriverToRiderPolyline(): String? {
        return activeTripResponse?.trip?.driverToRider?.let {
            it.polyline
        }
    }

    fun getPlaceAddress(location: Map.Position) {
        // Collects the address flow for the given map position and posts each result. Errors
        // reported through the repository's callback are wrapped as yError and posted to the
        // shared error LiveData.
        viewModelScope.launch {
            vtcRepository.getPlaceAddress(location) { errorHandler ->
                tripRepository.errorHandlerEvent.postValue(Event(ErrorHandler(yError = errorHandler)))
            }.collect { placeAddress ->
                _searchPlaceAddress.postValue(Event(placeAddress))
            }
        }
    }

    fun getRiderToDestinationPolyline(): String? {
        // Prefers the active trip's route. Before a trip exists it falls back to the latest
        // estimation's polyline, and returns null when there is neither.
        activeTripResponse?.trip?.polyline?.let {
            return it
        }

        return tripEstimationResponse.value?.peekContent()?.polyline
    }

    fun getTripID(): String? {
        // A freshly requested trip takes priority over the polled active trip; null before either
        // exists.
        tripResponse?.let { return it.tripID }
        return activeTripResponse?.trip?.tripID
    }

    fun isCanceledFromAcceptedStatus(): Boolean {
        // Reads status, not progressStatus. It is true for ACCEPTED or
        // DRIVER_COMING_RIDER_CANCELED and false when there is no active trip.
        val status = activeTripResponse?.trip?.status
        return status == TripStatus.ACCEPTED
                || status == TripStatus.DRIVER_COMING_RIDER_CANCELED
    }

    fun hasPendingMultiStopCancelReasons(): Boolean {
        // True only when the trip's status is RIDER_PARTIALY_FINISHED and no cancel comment
        // exists; a missing riderCancelReason counts as no comment. getActiveTrip uses
        // tripSession's own check instead of this one.
        if (activeTripResponse?.trip?.riderCancelReason?.comment == null && activeTripResponse?.trip?.status == TripStatus.RIDER_PARTIALY_FINISHED) {
            return true
        }
        return false
    }

    fun hasPendingTripRating(): Boolean {
        // Based on progressStatus; false when there is no active trip.
        val status = activeTripResponse?.trip?.progressStatus
        return status == TripStatus.TRIP_FINISHED_RIDER_UNRATED
    }

    fun hasDiscount(): Boolean {
        // let is called without ?., so a null percent reaches the lambda and gives false. It needs
        // a positive percent on the selected service type and a non-empty coupon in tripObject:
        // percent 10.0 with coupon "" is false, with a non-empty code true.
        return getSelectedServiceType()?.estimations?.discount?.percent.let {
            it != null && it > 0.0f && !tripObject.coupon.isNullOrEmpty()
        }
    }

    /**
     * Update [_tripStatus] values to the new [tripStatus]
     * Will notify the view to check if it is needed to change to [ScreenState]
     */
    internal fun updateTripStatus(tripStatus: TripStatus) {
        // Compares contents, so a status equal to the current one is dropped. If polling reports
        // ACCEPTED twice, only the first post reaches observers, and the view is not asked to
        // change screens again for the same status.
        if (_tripStatus.value?.peekContent() == tripStatus) {
            return
        }
        _tripStatus.postValue(Event(tripStatus))
    }

    /**
     * Requests the estimation for [tripObjectSent]
     * @return notifies when estimation call is finished
     */
    fun estimateTrip(tripObjectSent: TripObject): Flow<Unit> = flow<Unit> {
        // region Trip Estimation Request for selected service
        activeTripResponse = null
        // Called with the snapshot built by the other estimateTrip. The flow emits nothing;
        // collecting it just runs this request and the handling below.
        val response = tripService.getTripEstimation(tripObjectSent)
        if (response is ApiResponse.Success) {
            // tripSession.clear() runs before the new estimation is stored in the session, so the
            // clear cannot remove this result.
            tripSession.clear()
            val tripEstimation = response.data
            tripSession.tripEstimationResponse = tripEstimation
            // Service and type come from the live tripObject, not from the snapshot (where the
            // caller leaves them null by default). They are written into the estimation only when
            // both are set.
            val service = tripObject.service
            val serviceType = tripObject.serviceType
            if (service != null && serviceType != null) {
                tripEstimation.service = service
                tripEstimation.serviceType = serviceType
            }
            // booked is copied back from the snapshot because onSelectDate passes a booking time
            // only as an argument, and this line is what stores it.
            tripObject.booked = tripObjectSent.booked

            // The sent coupon is kept in tripObject only when the server marks it valid. An
            // invalid or missing coupon result leaves tripObject.coupon unchanged.
            tripEstimation.coupon?.let { coupon ->
                if (coupon.isValid == true) {
                    tripObject.coupon = tripObjectSent.coupon
                }
            }

            // Set with value, which needs the main thread that viewModelScope runs on. The two
            // mapped estimation LiveDatas derive from this write.
            _tripEstimationResponse.value = Event(tripEstimation)

            // For a booked estimate the coupon is removed from tripObject after publishing, so the
            // next estimation and request go out without it unless a code is applied again.
            if (tripObjectSent.booked != null) tripObject.coupon = null
            // endregion

            // region List of drivers nearby for requested service types
            getListDriversNearBy(tripObjectSent) { nearbyDrivers ->
                _listDriversNearbyEvent.postValue(Event(nearbyDrivers))
                _updateMapEvent.postValue(Event(Unit))
            }
            // endregion
        }
        // Server error responses and thrown exceptions both become ErrorHandler events. Neither
        // changes tripObject or the stored estimation, and no nearby-drivers request is made.
        if (response is ApiResponse.Failure.Error) {
            val errorHandler = ErrorHandler(
                statusCode = response.statusCode,
                errorResponseBody = response.errorBody
            )
            tripRepository.errorHandlerEvent.postValue(Event(errorHandler))
        }
        if (response is ApiResponse.Failure.Exception) {
            tripRepository.errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        exception = response.exception
                    )
                )
            )
        }
    }.wrapEspressoIdlingResource().onStart {
        // loading is set when collection starts and cleared in onCompletion, which also runs when
        // a newer estimateTrip cancels this job.
        tripRepository.loading.value = true
    }.onCompletion {
        tripRepository.loading.value = false
    }


    /**
     * Sets pickup, destination and stops of the trip and estimates it
     * @param multiStopsItems contains the list of locations, pickup, destinations, and stops
     */
    fun onSelectLocations(multiStopsItems: ArrayList<MultiStopItem>) {
        // Starts from a fresh TripObject, so service, type, seats, booking time and payment
        // choices are reset with every new set of locations. The reset happens before the
        // coroutine runs.
        clearTripObject()
        viewModelScope.launch {
            // The coupon currently active in the use case is fetched first, so the estimation
            // below is sent with it.
            tripObject.coupon = getActiveDiscount()
            // The first item is the pickup and the last the destination. Each item's location must
            // be non-null or !! throws, and with a single item pickup and destination are the same
            // location.
            tripObject.pickup = multiStopsItems[0].location!!
            tripObject.destination = multiStopsItems.last().location!!
            // Stops are created only for more than two items. Four items give stops from indices 1
            // and 2. Two items leave stopsPoints null, and the loop range 1 until 1 is empty.
            if (multiStopsItems.size > 2) {
                tripObject.stopsPoints =
                    ArrayList()
            }
            for (i in 1 until multiStopsItems.size - 1) {
                tripObject.stopsPoints?.add(multiStopsItems[i].location!!)
            }
            estimateTrip()
        }
    }


    fun onClickApplyPromoCode(coupon: String) {
        // Only stores the code; no estimation starts here, so it takes effect with the next
        // estimateTrip or request.
        tripObject.coupon = coupon
    }

    /**
     * Clears the coupon of the trip, deactivates the active discount if there is one,
     * otherwise estimates the trip again
     */
    fun onClickDeletePromoCode() {
        viewModelScope.launch {
            tripObject.coupon = null
            // With an active discount only deactivateCoupon runs here; the activeCoupon observer
            // re-estimates when its flow emits the change while a request or service-list sheet is
            // shown. Without an active discount the trip is re-estimated directly, with no coupon.
            if (getActiveDiscount() != null) {
                deactivateCoupon()
            } else {
                estimateTrip()
            }
        }
    }

    /**
     * Triggered when cancel booking button is clicked and triggers
     * Estimation call again.
     */
    fun onClickCancelBooking() {
        // Clearing booked first makes estimateTrip's default booked argument null, so the new
        // estimate is for an immediate trip.
        tripObject.booked = null
        estimateTrip()
    }

    fun onSetNumberOfSeats(nbrePlaces: Int) {
        // Re-estimates only for booked trips; for immediate trips the seat count is just kept for
        // the next estimation or request.
        tripObject.nbrePlaces = nbrePlaces
        if (tripObject.booked != null) {
            estimateTrip()
        }
    }

    fun onSelectDate(booked: Long, doEstimate: Boolean) {
        // booked is passed only as an argument; estimateTrip copies it into tripObject once the
        // estimation succeeds. With doEstimate false nothing is stored.
        if (doEstimate) {
            estimateTrip(booked = booked)
        }
    }

    fun onSelectService(service: Service, defaultServiceType: Servicetype) {
        // remove number of places as empty
        tripObject.nbrePlaces = null
        // A real-time-only default type drops any booking time. The seat count above is reset, no
        // new estimation runs, and only a nearby-drivers query is made for the updated tripObject.
        if (defaultServiceType.isRealTimeOnly) {
            tripObject.booked = null
        }
        tripObject.service = service.id
        tripObject.serviceType = defaultServiceType.id
        _openRequestBottomSheetEvent.value = Event(Unit)
        getListDriversNearBy(tripObject) { nearbyDrivers ->
            _listDriversNearbyEvent.postValue(Event(nearbyDrivers))
            _updateMapEvent.postValue(Event(Unit))
        }
    }

    fun onSelectServiceType(serviceType: Servicetype) {
        tripObject.serviceType = serviceType.id
        // A real-time-only type with a booking time drops the booking and requests a fresh
        // immediate estimate. Otherwise the stored estimation is updated in place and the new type
        // is announced; that branch needs an estimation to exist, or !! throws.
        if (serviceType.isRealTimeOnly && tripObject.booked != null) {
            tripObject.booked = null
            estimateTrip()
        } else {
            val tripEstimation = tripEstimationResponse.value!!.peekContent()
            tripEstimation.serviceType = serviceType.id
            _updateServiceType.value = Event(serviceType)
        }
    }

    /**
     * Fetch list of nearby drivers and update the map
     * @param tripObject data class has all data: dates, pickup and destination and stops
     * @param onSuccess success callback [NearbyDrivers]
     */
    private fun getListDriversNearBy(
        tripObject: TripObject,
        onSuccess: (NearbyDrivers) -> Unit
    ) {
        // The idling counter covers only the enqueue call, which returns before the response
        // arrives.
        EspressoIdlingResource.increment()
        try {
            mapService.getListDriversNearby(tripObject)
                .enqueue(object : Callback<NearbyDrivers> {
                    override fun onResponse(
                        call: Call<NearbyDrivers>,
                        response: Response<NearbyDrivers>
                    ) {
                        // onSuccess runs only for responses with a body. Error responses produce
                        // no event, and failures are only logged.
                        response.body()?.let { onSuccess(it) }
                    }

                    override fun onFailure(call: Call<NearbyDrivers>, t: Throwable) {
                        Timber.e(t)
                    }
                })
        } finally {
            EspressoIdlingResource.decrement() // Set app as idle.
        }
    }

    /**
     * Each default reads tripObject at call time, so callers override single fields. service and
     * serviceType default to null and are sent only when passed; estimateTrip(tripObjectSent) puts
     * tripObject's service and type back into the result. The positional arguments below follow
     * TripObject's parameter order.
     */
    fun estimateTrip(
        pickup: Location? = tripObject.pickup,
        destination: Location? = tripObject.destination,
        stopPoints: java.util.ArrayList<Location>? = tripObject.stopsPoints,
        coupon: String? = tripObject.coupon,
        nbrePlaces: Int? = tripObject.nbrePlaces,
        booked: Long? = tripObject.booked,
        service: String? = null,
        serviceType: String? = null
    ) {
        val tripObjectSent =
            TripObject(
                nbrePlaces,
                booked,
                coupon,
                service,
                serviceType,
                pickup,
                destination,
                stopPoints
            )
        sendAnalyticEvent(
            MelrivoEvent.TRIP_ESTIMATE,
            riderID = authenticationDataHandler.userCredentialsSync.userID
        )
        // Cancelling the previous job before launching leaves at most one estimation collection
        // running. The new job is stored so the screenState setter can cancel it too.
        jobEstimation?.cancel()
        jobEstimation = viewModelScope.launch { estimateTrip(tripObjectSent).collect() }
    }

    /**
     * Get Vtc Resources, which is VTC services, currencies, and default app images
     * @param density scale of display see [com.melrivo.vtcservice.MelrivoVtc.instance]
     * @param melrivoLocation gives the user's location cached from mobile services
     *
     * end point call @see [TripRepository.getVtcAppResources]
     */
    fun getAppResources(density: Float, melrivoLocation: LocationProvider) {
        EspressoIdlingResource.increment()
        // Formats the cached last location as "lat,lng": lat 48.85 and lng 2.35 give "48.85,2.35".
        // With no cached location latlng is null and is passed on as null. The idling counter
        // covers only this lookup.
        val latlng = try {
            melrivoLocation.getLastLocation()?.let { locationCached ->
                "${locationCached.lat},${locationCached.lng}"
            }
        } finally {
            EspressoIdlingResource.decrement()
        }
        tripRepository.getVtcAppResources(density, latlng)
    }

    /**
     * Request a trip using trip object
     */
    fun onClickButtonTripRequest(paymentMethod: String?, paymentMethodID: String?) {
        // The analytics event records whether this is a booking, based on tripObject.booked at the
        // time of the click.
        sendAnalyticEvent(
            MelrivoEvent.REQUEST_BUTTON_PRESSED,
            booking = tripObject.booked != null
        )
        _onClickButtonTripRequestEvent.postValue(Event(Unit))
        // Trip and driver sockets from any earlier trip are cleared, and tripID is reset to an
        // empty string, before the new request is made.
        socketManager.clearTripsSockets()
        socketManager.clearDriverSockets()
        _tripID.value = Event("")
        viewModelScope.launch {
            tripObject.payementMethod = paymentMethod
            tripObject.paymentMethodId = paymentMethodID
            // The estimated cost of the selected service type goes with the request; it is null
            // when the current selection matches no type in the session's estimation.
            tripObject.estimatedCost = getSelectedServiceType()?.estimations?.estimatedCost
            requestTrip()
        }
    }

    /**
     * This function to handle trips success socket status
     * @param tripStatus to update [tripStatus] LiveData
     */

    fun onTripStatusChanged(tripStatus: TripStatus) {
        // Fetches the active trip and publishes the socket's status only after a successful
        // response. When no active trip is stored yet, a success also starts the driver-location
        // socket for the trip's driver, and errors are reported. When one is stored, a failed
        // fetch is dropped silently.
        EspressoIdlingResource.increment()
        try {
            tripService.getActiveTrip().enqueue(object : Callback<ActiveTripResponse> {
                override fun onResponse(
                    call: Call<ActiveTripResponse>,
                    response: Response<ActiveTripResponse>
                ) {
                    // ApiResponse.of turns the Retrofit Response into Success for a successful
                    // response or Failure.Error otherwise, and the branches below check which one
                    // it is.
                    val r = ApiResponse.of { response }

                    if (activeTripResponse != null) {
                        if (r is ApiResponse.Success) {
                            tripSession.activeTripResponse = r.data
                            activeTripResponse = r.data
                            updateTripStatus(tripStatus)
                        }
                    } else {
                        if (r is ApiResponse.Success) {
                            tripSession.activeTripResponse = r.data
                            activeTripResponse = r.data
                            updateTripStatus(tripStatus)
                            activeTripResponse?.trip?.driverProfile?.driverID?.let {
                                initDriverSockets(it)
                            }
                        } else {
                            if (r is ApiResponse.Failure.Error) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            statusCode = r.statusCode,
                                            errorResponseBody = r.errorBody
                                        )
                                    )
                                )
                            } else if (r is ApiResponse.Failure.Exception) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(exception = r.exception)
                                    )
                                )
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ActiveTripResponse>, t: Throwable) {
                    // ApiResponse.error wraps the throwable as a Failure.Exception. It is reported
                    // only when no active trip is stored and otherwise dropped.
                    val response: ApiResponse<ActiveTripResponse> = ApiResponse.error(t)
                    if (activeTripResponse != null) {
                        if (response is ApiResponse.Success) {
                            tripSession.activeTripResponse = response.data
                            activeTripResponse = response.data
                            updateTripStatus(tripStatus)
                        }
                    } else {
                        if (response is ApiResponse.Success) {
                            tripSession.activeTripResponse = response.data
                            activeTripResponse = response.data
                            updateTripStatus(tripStatus)
                            activeTripResponse?.trip?.driverProfile?.driverID?.let {
                                initDriverSockets(it)
                            }
                        } else {
                            if (response is ApiResponse.Failure.Error) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            statusCode = response.statusCode,
                                            errorResponseBody = response.errorBody
                                        )
                                    )
                                )
                            } else if (response is ApiResponse.Failure.Exception) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(exception = response.exception)
                                    )
                                )
                            }
                        }
                    }
                }
            })
        } finally {
            EspressoIdlingResource.decrement() // Set app as idle.
        }
    }

    /**
     * Start [refreshTripStatusTask] to fetch [activeTripResponse] every time is given
     */
    private fun startRefreshTrip() {
        // Starts the loop only if it is not already running. The first fetch happens one
        // fetchTimeActiveTrip period after this call, not at once: with a 5 s period, the first
        // poll comes 5 s later.
        EspressoIdlingResource.increment()
        try {
            if (!isRefreshTripRunning) {
                isRefreshTripRunning = true
                mainHandler.postDelayed(
                    refreshTripStatusTask, MelrivoVtc.instance.fetchTimeActiveTrip.inWholeMilliseconds
                )
            }
        } finally {
            EspressoIdlingResource.decrement() // Set app as idle.
        }
    }

    /**
     * Stop quering [activeTripResponse]
     * Called from [onCleared] and from the trips socket listener
     */
    fun stopRefreshTrip() {
        // Removes a pending post. A fetch already in flight still finishes and updates the state,
        // but its scheduleNext sees the cleared flag and does not post again.
        isRefreshTripRunning = false
        mainHandler.removeCallbacks(refreshTripStatusTask)
    }

    /**
     * Get `ACTIVE TRIP` using tripStatus and determine the next step.
     */
    fun getActiveTrip() {
        // On success with a trip, it reattaches the trips socket and, for progress ACCEPTED, the
        // driver socket. It then checks in this order: pending multi-stop cancel reasons, an
        // unfilled cancel reason, an unrated finished trip. Polling starts only when none of these
        // apply. A success without a trip clears activeTripResponse, while the session keeps the
        // body it received.
        EspressoIdlingResource.increment()
        try {
            // Set with value, so this method must be called on the main thread.
            _loadProgressEvent.value = Event(true)
            tripService.getActiveTrip().enqueue(object : Callback<ActiveTripResponse> {
                override fun onResponse(
                    call: Call<ActiveTripResponse>,
                    response: Response<ActiveTripResponse>
                ) {
                    val r = ApiResponse.of { response }
                    _loadProgressEvent.postValue(Event(false))
                    if (r is ApiResponse.Success) {
                        tripSession.activeTripResponse = r.data
                        activeTripResponse = r.data
                        activeTripResponse?.trip?.let { trip ->
                            initTripsSockets(trip.tripID)
                            if (trip.progressStatus == TripStatus.ACCEPTED) {
                                trip.driverProfile?.driverID?.let { driverID ->
                                    initDriverSockets(driverID)
                                }
                            }
                            when {
                                // Uses tripSession's checks, not this class's
                                // hasPendingMultiStopCancelReasons. emit suspends, so it runs
                                // inside a coroutine in viewModelScope.
                                tripSession.isMultiStopsTrip() && tripSession.hasPendingMultiStopCancelReasons() -> {
                                    viewModelScope.launch {
                                        uiStateSharedFlowEmitter.emit(MainViewState.MultiStopCancelReasons)
                                    }

                                }
                                trip.progressStatus == TripStatus.TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON -> {
                                    viewModelScope.launch {
                                        uiStateSharedFlowEmitter.emit(MainViewState.CancelReasons)
                                    }
                                }
                                // An unrated finished trip opens the trip-completed screen and
                                // does not start polling.
                                trip.progressStatus == TripStatus.TRIP_FINISHED_RIDER_UNRATED -> {
                                    _openTripCompletedEvent.value = Event(Unit)
                                }
                                else -> {
                                    println("#DB trip status ${trip.pickup.location}")
                                    println("#DB trip status ${trip.destination.location}")
                                    // A trip whose status is still PENDING is restored into the
                                    // existing tripObject: pickup, destination, service and type.
                                    // The nearby-drivers query and later screens then use them.
                                    // Its id is published instead of a status, and other
                                    // tripObject fields keep their earlier values.
                                    if (trip.status == TripStatus.PENDING) {
                                        tripObject.pickup = Location(
                                            lat = trip.pickup.latitude,
                                            lng = trip.pickup.longitude
                                        )
                                        tripObject.destination = Location(
                                            lat = trip.destination.latitude,
                                            lng = trip.destination.longitude
                                        )
                                        tripObject.service = trip.details.service?.id
                                        tripObject.serviceType = trip.details.serviceType?.id
                                        _tripID.postValue(Event(trip.tripID))
                                        getListDriversNearBy(tripObject = tripObject) { nearbyDrivers ->
                                            _listDriversNearbyEvent.postValue(Event(nearbyDrivers))
                                            _updateMapEvent.postValue(Event(Unit))
                                        }
                                    } else {
                                        // Any other trip publishes its progressStatus, when
                                        // present, through the duplicate filter.
                                        val tripStatus = trip.progressStatus
                                        if (tripStatus != null) updateTripStatus(tripStatus)
                                    }
                                    // Polling starts for pending and in-progress trips alike;
                                    // startRefreshTrip ignores the call if a loop is already
                                    // running.
                                    startRefreshTrip()
                                }
                            }
                        } ?: kotlin.run {
                            // A successful response without a trip means nothing is active, so the
                            // local copy is dropped.
                            activeTripResponse = null
                        }
                    } else {
                        // A non-successful response hides the progress above and reports the
                        // status code and error body.
                        if (r is ApiResponse.Failure.Error) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        statusCode = r.statusCode,
                                        errorResponseBody = r.errorBody
                                    )
                                )
                            )
                        } else if (r is ApiResponse.Failure.Exception) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(exception = r.exception)
                                )
                            )
                        }
                    }
                }


                // ApiResponse.error gives a Failure.Exception, so a network failure hides the
                // progress and reports the exception through the shared error LiveData.
                override fun onFailure(call: Call<ActiveTripResponse>, t: Throwable) {
                    val response: ApiResponse<ActiveTripResponse> = ApiResponse.error(t)
                    _loadProgressEvent.postValue(Event(false))
                    if (response is ApiResponse.Success) {
                        tripSession.activeTripResponse = response.data
                        activeTripResponse = response.data
                        activeTripResponse?.trip?.let { trip ->
                            initTripsSockets(trip.tripID)
                            if (trip.progressStatus == TripStatus.ACCEPTED) {
                                trip.driverProfile?.driverID?.let { driverID ->
                                    initDriverSockets(driverID)
                                }
                            }
                            when {
                                tripSession.isMultiStopsTrip() && tripSession.hasPendingMultiStopCancelReasons() -> {
                                    viewModelScope.launch {
                                        uiStateSharedFlowEmitter.emit(MainViewState.MultiStopCancelReasons)
                                    }

                                }
                                trip.progressStatus == TripStatus.TRIP_DRIVER_COMING_RIDER_CANCELED_UNFILLED_REASON -> {
                                    viewModelScope.launch {
                                        uiStateSharedFlowEmitter.emit(MainViewState.CancelReasons)
                                    }
                                }
                                trip.progressStatus == TripStatus.TRIP_FINISHED_RIDER_UNRATED -> {
                                    _openTripCompletedEvent.value = Event(Unit)
                                }
                                else -> {
                                    println("#DB trip status ${trip.pickup.location}")
                                    println("#DB trip status ${trip.destination.location}")
                                    if (trip.status == TripStatus.PENDING) {
                                        tripObject.pickup = Location(
                                            lat = trip.pickup.latitude,
                                            lng = trip.pickup.longitude
                                        )
                                        tripObject.destination = Location(
                                            lat = trip.destination.latitude,
                                            lng = trip.destination.longitude
                                        )
                                        tripObject.service = trip.details.service?.id
                                        tripObject.serviceType = trip.details.serviceType?.id
                                        _tripID.postValue(Event(trip.tripID))
                                        getListDriversNearBy(tripObject = tripObject) { nearbyDrivers ->
                                            _listDriversNearbyEvent.postValue(Event(nearbyDrivers))
                                            _updateMapEvent.postValue(Event(Unit))
                                        }
                                    } else {
                                        val tripStatus = trip.progressStatus
                                        if (tripStatus != null) updateTripStatus(tripStatus)
                                    }
                                    startRefreshTrip()
                                }
                            }
                        } ?: kotlin.run {
                            activeTripResponse = null
                        }
                    } else {
                        if (response is ApiResponse.Failure.Error) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        statusCode = response.statusCode,
                                        errorResponseBody = response.errorBody
                                    )
                                )
                            )
                        } else if (response is ApiResponse.Failure.Exception) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(exception = response.exception)
                                )
                            )
                        }
                    }
                }
            })

        } finally {
            EspressoIdlingResource.decrement()
        }
    }

    /**
     * Re-initialises the trips sockets for the current trip, if any
     */
    fun onOpenBottomSheet() {
        // Clears and reattaches the trips socket and its listener for the current trip id; does
        // nothing before any id is known.
        getTripID()?.let { initTripsSockets(it) }
    }

    fun onRateDriverClicked() {
        _rateDriverClickedEvent.value = Event(Unit)
    }

    fun onRateDriver(rating: Int, comment: String?) {
        // Ratings go only through rateDriver, which needs an active trip with an id.
        rateDriver(rating, comment)
    }

    /**
     * Submit rating for the driver
     * @param comment and rating number
     */
    private fun rateDriver(rating: Int, comment: String?) {
        // Needs an active trip with an id. Without one nothing is sent, and a MelrivoCrashEvent
        // holding a NullPointerException and the active trip's text is posted instead. The return
        // inside the let is what keeps that report off the normal path.
        EspressoIdlingResource.increment()
        try {
            activeTripResponse?.trip?.apply {
                tripID?.let { tripID ->
                    tripRepository.loading.value = true
                    tripService.rateDriver(
                        tripID, RatingRequest(
                            Rating(
                                rating = rating,
                                comment = comment
                            )
                        )
                    ).enqueue(object : Callback<BasicResponse?> {
                        override fun onResponse(
                            call: Call<BasicResponse?>,
                            response: Response<BasicResponse?>
                        ) {
                            val r = ApiResponse.of { response }
                            tripRepository.loading.value = false
                            // Success opens the main sheet and clears both trip references, so
                            // getTripID returns null and the hasPending* checks return false.
                            // tripSession is not changed here.
                            if (r is ApiResponse.Success) {
                                _rateDriverFinishedEvent.value =
                                    Event(Unit)
                                _openMainBottomSheetEvent.value =
                                    Event(Unit) // open main bottom sheet
                                _showUserLocationEvent.value = Event(Unit)
                                activeTripResponse = null // should deactivate active trip
                                tripResponse = null
                            } else {
                                if (r is ApiResponse.Failure.Error) {
                                    tripRepository.errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                statusCode = r.statusCode,
                                                errorResponseBody = r.errorBody
                                            )
                                        )
                                    )
                                } else if (r is ApiResponse.Failure.Exception) {
                                    tripRepository.errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(exception = r.exception)
                                        )
                                    )
                                }
                            }
                        }

                        // A network failure resets loading and reports the exception; the rating
                        // is not sent again.
                        override fun onFailure(call: Call<BasicResponse?>, t: Throwable) {
                            val response: ApiResponse<BasicResponse> = ApiResponse.error(t)
                            tripRepository.loading.value = false
                            if (response is ApiResponse.Success) {
                                _rateDriverFinishedEvent.value =
                                    Event(Unit)
                                _openMainBottomSheetEvent.value =
                                    Event(Unit) // open main bottom sheet
                                _showUserLocationEvent.value = Event(Unit)
                                activeTripResponse = null // should deactivate active trip
                                tripResponse = null
                            } else {
                                if (response is ApiResponse.Failure.Error) {
                                    tripRepository.errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(
                                                statusCode = response.statusCode,
                                                errorResponseBody = response.errorBody
                                            )
                                        )
                                    )
                                } else if (response is ApiResponse.Failure.Exception) {
                                    tripRepository.errorHandlerEvent.postValue(
                                        Event(
                                            ErrorHandler(exception = response.exception)
                                        )
                                    )
                                }
                            }
                        }
                    })
                    return
                }
            }
            MelrivoVtc.instance.mutableState.postValue(
                MelrivoCrashEvent(
                    "Trip ID is null on rateDriver call ${activeTripResponse?.toString()}",
                    NullPointerException()
                )
            )
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

    fun openRateDriver() {
        // Besides the view event, posts a MelrivoCrashEvent with the active trip's string form to
        // MelrivoVtc.instance.mutableState.
        _openRateDriverEvent.value = Event(Unit)
        MelrivoVtc.instance.mutableState.postValue(
            MelrivoCrashEvent(
                "openRateDriver() ${activeTripResponse?.toString()}",
            )
        )
    }


    /**
     *  Reset the [tripObject] values
     */
    private fun clearTripObject() {
        // Replaces the object rather than clearing its fields, so a reference obtained earlier
        // from getTripObject keeps the old values.
        tripObject = TripObject()
    }

    /**
     * Init sockets triggered using [driverID] after get trip success
     * such as Location socket so the app can mark driver position on user's map
     * @param driverID
     */
    private fun initDriverSockets(driverID: String) {
        // Clears existing driver sockets, replaces the location listener, then opens the socket
        // for driverID. Used when the active trip's progress is ACCEPTED and on the first
        // successful status-change fetch.
        socketManager.clearDriverSockets()
        initSocketDriverLocations()
        socketManager.initSocketDriver(driverID)
    }

    /**
     * Init sockets trips listener after we have a valid tripID
     * Listening to [TripStatus] changes
     */
    private fun initTripsSockets(tripID: String) {
        // Clears existing trip sockets, replaces the status listener, then opens the socket for
        // tripID. Used by getActiveTrip and onOpenBottomSheet.
        socketManager.clearTripsSockets()
        initSocketTripsListener()
        socketManager.initSocketTrips(tripID)
    }

    /**
     * Add trip request
     */
    private fun requestTrip() {
        // Sends the live tripObject, including the payment fields and estimated cost set just
        // before. A booking and an immediate trip are handled differently on success: only an
        // immediate trip stores the response, publishes its id, starts polling and posts PENDING.
        EspressoIdlingResource.increment()
        try {
            // On Android, Retrofit delivers enqueue callbacks on the main thread, which is what
            // lets these callbacks write LiveData with value.
            tripRepository.loading.value = true
            tripService.requestTrip(tripObject)
                .enqueue(object : Callback<TripResponse?> {
                    override fun onResponse(
                        call: Call<TripResponse?>,
                        response: Response<TripResponse?>
                    ) {
                        val r = ApiResponse.of { response }
                        tripRepository.loading.value = false
                        if (r is ApiResponse.Success) {
                            if (tripObject.booked != null) {
                                sendAnalyticEvent(
                                    MelrivoEvent.BOOKING_SUCCESS,
                                    riderID = authenticationDataHandler.userCredentialsSync.userID,
                                    tripID = getTripID()
                                )
                                _showUserLocationEvent.postValue(Event(Unit))
                                // The !! holds because this branch is entered only when
                                // tripObject.booked is non-null.
                                _openReservationSucesssBottomSheetEvent.postValue(Event(tripObject.booked!!))
                            } else {
                                tripSession.tripResponse = r.data
                                tripResponse = r.data
                                tripResponse?.let {
                                    sendAnalyticEvent(
                                        MelrivoEvent.TRIP_REQUEST,
                                        tripID = it.tripID
                                    )
                                    _tripID.postValue(Event(it.tripID))
                                    startRefreshTrip()
                                }
                                // Posted directly rather than through updateTripStatus, so PENDING
                                // is published even when it equals the current status.
                                _tripStatus.postValue(Event(TripStatus.PENDING))
                            }
                        } else {
                            if (r is ApiResponse.Failure.Error) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            statusCode = r.statusCode,
                                            errorResponseBody = r.errorBody
                                        )
                                    )
                                )
                            } else if (r is ApiResponse.Failure.Exception) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(exception = r.exception)
                                    )
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<TripResponse?>, t: Throwable) {
                        // ApiResponse.error gives a Failure.Exception, so a network failure resets
                        // loading and reports the exception.
                        val response: ApiResponse<TripResponse?> = ApiResponse.error(t)
                        tripRepository.loading.value = false
                        if (response is ApiResponse.Success) {
                            if (tripObject.booked != null) {
                                sendAnalyticEvent(
                                    MelrivoEvent.BOOKING_SUCCESS,
                                    riderID = authenticationDataHandler.userCredentialsSync.userID,
                                    tripID = getTripID()
                                )
                                _showUserLocationEvent.postValue(Event(Unit))
                                _openReservationSucesssBottomSheetEvent.postValue(Event(tripObject.booked!!))
                            } else {
                                tripSession.tripResponse = response.data
                                tripResponse = response.data
                                tripResponse?.let {
                                    sendAnalyticEvent(
                                        MelrivoEvent.TRIP_REQUEST,
                                        tripID = it.tripID
                                    )
                                    _tripID.postValue(Event(it.tripID))
                                    startRefreshTrip()
                                }
                                _tripStatus.postValue(Event(TripStatus.PENDING))
                            }
                        } else {
                            if (response is ApiResponse.Failure.Error) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(
                                            statusCode = response.statusCode,
                                            errorResponseBody = response.errorBody
                                        )
                                    )
                                )
                            } else if (response is ApiResponse.Failure.Exception) {
                                tripRepository.errorHandlerEvent.postValue(
                                    Event(
                                        ErrorHandler(exception = response.exception)
                                    )
                                )
                            }
                        }
                    }
                })
        } finally {
            EspressoIdlingResource.decrement() // Set app as idle.
        }
    }

    override fun onCleared() {
        // Stops polling, then nulls both socket listeners, so socketManager no longer holds this
        // view model through them, and clears both socket channels.
        super.onCleared()
        stopRefreshTrip()
        socketManager.listenerDriverLocations = null
        socketManager.listenerTrips = null
        socketManager.clearTripsSockets()
        socketManager.clearDriverSockets()
    }

    /**
     * Returns the live instance, not a copy; changes a caller makes affect later estimations and
     * requests.
     */
    fun getTripObject(): TripObject {
        return tripObject
    }

    /**
     * Sends the payment code and action id. A success with a body is posted, a success with a null
     * body is dropped, and errors go to the shared error LiveData. tripObject is not changed.
     */
    fun onUpdateTripPaymentMethod(paymentMethodCode: String?, actionID: String?) {
        EspressoIdlingResource.increment()
        try {
            val pm = TripPaymentMethod(paymentMethodCode, actionID)
            tripService.updatePaymentethod(pm).enqueue(object : Callback<PMUpdatedResponse> {
                override fun onResponse(
                    call: Call<PMUpdatedResponse>,
                    response: Response<PMUpdatedResponse>
                ) {
                    val r = ApiResponse.of { response }

                    if (r is ApiResponse.Success) {
                        r.data?.let { _updatePaymentMethodResponse.postValue(Event(it)) }
                    } else {
                        if (r is ApiResponse.Failure.Error) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        statusCode = r.statusCode,
                                        errorResponseBody = r.errorBody
                                    )
                                )
                            )
                        } else if (r is ApiResponse.Failure.Exception) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(exception = r.exception)
                                )
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<PMUpdatedResponse>, t: Throwable) {
                    val response: ApiResponse<PMUpdatedResponse> = ApiResponse.error(t)
                    if (response is ApiResponse.Success) {
                        response.data?.let { _updatePaymentMethodResponse.postValue(Event(it)) }
                    } else {
                        if (response is ApiResponse.Failure.Error) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        statusCode = response.statusCode,
                                        errorResponseBody = response.errorBody
                                    )
                                )
                            )
                        } else if (response is ApiResponse.Failure.Exception) {
                            tripRepository.errorHandlerEvent.postValue(
                                Event(
                                    ErrorHandler(
                                        exception = response.exception
                                    )
                                )
                            )
                        }
                    }
                }
            })
        } finally {
            EspressoIdlingResource.decrement() // Set app as idle.
        }
    }

    // region Tips methods:
    val tipsEvent: LiveData<Event<TipsResponse>> = tripRepository._tipsEvent

    fun getTips() {
        // Delegates to the repository, whose _tipsEvent is exposed as tipsEvent.
        tripRepository.getTips()
    }
    // endregion

    // region check Status.

    /**
     * Function to check if fare is booked
     * @return true or false
     */
    fun isTripBooked(): Boolean {
        // booked holds the chosen booking time; null means an immediate trip.
        return tripObject.booked != null
    }

    fun isIndirectPaymentMethod(): Boolean {
        // True when the active trip's epay has a method other than "CASH" and its type equals
        // INDIRECT's enum name in lower case, that is "indirect".
        return activeTripResponse?.trip?.epay?.method != null
                &&
                activeTripResponse?.trip?.epay?.type == PaymentMethodType.INDIRECT.name.lowercase()
                && isEPayment()
    }

    /**
     * Function responsible to check if payment status code is not 2
     * @return true or false
     */
    fun isTripNotPaid(): Boolean {
        // A trip with no epay, status or code returns false, so missing payment data does not
        // count as unpaid.
        return activeTripResponse?.trip?.epay?.status?.code?.let { statusCode ->
            statusCode != "2"
        } ?: false
    }

    /**
     * Function responsible to check if payment Method is not Cash
     * @return true or false
     */
    fun isEPayment(): Boolean {
        // Missing epay or method returns false. Any method string other than exactly "CASH"
        // returns true, so "cash" in lower case also returns true.
        return activeTripResponse?.trip?.epay?.method?.let { code ->
            code != "CASH"
        } ?: false
    }

    fun getSelectedFamily(): ServicesFamily? {
        // Finds the first family in the session's latest estimation that contains tripObject's
        // service id. Returns null without an estimation or a match, and the two lookups below
        // inherit that null.
        val selectedFamily =
            tripSession.tripEstimationResponse?.servicesFamily?.find { family: ServicesFamily ->
                family.services.any { service ->
                    service.id == tripObject.service
                }
            }
        return selectedFamily
    }

    fun getSelectedService(): Service? {
        // Looks for the service inside the selected family, so a service id absent from the
        // estimation gives null.
        return getSelectedFamily()?.services?.find { serviceItem ->
            tripObject.service == serviceItem.id
        }
    }

    fun getSelectedServiceType(): Servicetype? {
        // Resolves the selected type within the selected service. hasDiscount, getEstimations, the
        // cost sent with a request and the isServiceType* checks all use the result.
        return getSelectedService()?.servicetypes?.find { serviceType ->
            tripObject.serviceType == serviceType.id
        }
    }

    fun getEstimations(): Estimations? = getSelectedServiceType()?.estimations

    fun isServiceTypeBookedOnlyWithoutAvailableBookedDate(): Boolean {
        // True only when the selected type has isBookedOnly false and tripObject has no booking
        // time. Returns false when no type is selected.
        return getSelectedServiceType()?.let { serviceType: Servicetype ->
            if (!serviceType.isBookedOnly && tripObject.booked == null) {
                return true
            }
            false
        } ?: false
    }

    fun isServiceTypeBookedOnlyWithAvailableBookedDate(): Boolean {
        // Same test as the previous check, except that a booking time must be set.
        return getSelectedServiceType()?.let { serviceType: Servicetype ->
            if (!serviceType.isBookedOnly && tripObject.booked != null) {
                return true
            }
            false
        } ?: false
    }

    fun isServiceTypeBookedOnlyWithoutReservation(): Boolean {
        return getSelectedServiceType()?.let { serviceType: Servicetype ->
            if (serviceType.isBookedOnly && serviceType.estimations.estimatedCost < 0f) {
                return true
            }
            false
        } ?: false
    }


    fun isServiceBookedOnlyWithoutReservation(service: Service): Boolean {
        // Same test as isServiceTypeBookedOnlyWithoutReservation, but on a given service and its
        // serviceTypesEstimationCost instead of the selected type.
        service.let { serviceItem ->
            if (serviceItem.isBookedOnly && serviceItem.serviceTypesEstimationCost < 0f) {
                return true
            }
            return false
        }
    }

    fun getWaitingTimePriceWithCurrency(): String {
        // Price and currency are joined by a space through string templates, so a missing value
        // shows as the text "null": with no active trip the result is "null null".
        return "${activeTripResponse?.trip?.serviceConfig?.price} " + "${activeTripResponse?.trip?.currency}"
    }
    // endregions

    // region check if there estimation under Trip Session.
    fun hasUserTripEstimation(): Boolean {
        // True once any estimation is stored in the session; cleared only by whatever resets
        // tripSession.
        return tripSession.tripEstimationResponse != null
    }
    // endregion

    fun estimatedNearestDriverTime(position: Map.Position) {
        // Each call launches a new collection in viewModelScope. Earlier collections are not
        // cancelled, so their states can still be posted after a newer call.
        val body = EstimatePickupTimeBody(position)
        tripRepository.estimatedNearestDriverTime(body)
            .onEach {
                _nearestDriverDataState.postValue(it)
            }
            .launchIn(viewModelScope)
    }

    fun getCreatedTripPrice(): String {
        // Formats the requested trip's estimated cost through ifCanBeRounded, followed by the
        // currency. With no tripResponse both parts show as "null".
        return "${tripResponse?.estimation?.cost?.ifCanBeRounded()} ${tripResponse?.currency}"
    }

}
