/*
 * Screen-level ViewModel for a ride-hailing trip flow that turns several shared state holders and
 * use-case flows into LiveData for the UI. The constructor's init block starts all observers. Each
 * active trip emitted by ActiveTripStateHolder restarts two jobs: a trip-status socket observer
 * and a periodic reload. Trip status and map-state changes feed the top toast state. App errors
 * and map UI events become one-shot UI messages. The two trip jobs are swapped or cancelled only
 * through initTripsSockets, startRefreshTrip and cancelTripJobs, and onCleared tears them down
 * together with the payment listener registered in init.
 */
package com.melrivo.vtcservice.ui.common

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.storage.location.model.Coordinates
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.data.mapper.LocationMapper2
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.MapEvent
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.MainScreenAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.TripStatusAnalyticsProcessor
import com.melrivo.vtcservice.domain.ext.handleUserVisibleErrors
import com.melrivo.vtcservice.domain.model.ActiveTrip
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MapState
import com.melrivo.vtcservice.domain.model.PaymentAction
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation
import com.melrivo.vtcservice.domain.repository.ResourceRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsPartiallyFinishedTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ObserveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.RefreshActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.analytics.AnalyticsUseCase
import com.melrivo.vtcservice.domain.usecases.error.ObserveAppErrorsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.ClearTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationResultFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.location.UpdateUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HomeButtonPressUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripCompleteUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserPhoneUseCase
import com.melrivo.vtcservice.domain.usecases.safetyCenter.SetEmergencyCallNumberUseCase
import com.melrivo.vtcservice.handlers.PaymentHandler
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.common.model.TripProgressTopToastState
import com.melrivo.vtcservice.ui.utils.AppErrorMessage
import com.melrivo.vtcservice.ui.utils.toAppErrorMessage
import com.melrivo.vtcservice.utils.toLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class TripFlowViewModel(
    private val resourceRepository: ResourceRepository,
    tripProgressEventsProcessor: ReloadSignals,
    private val homeButtonPressUseCase: HomeButtonPressUseCase,
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val getUserPhoneUseCase: GetUserPhoneUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val tripEstimationUseCase: TripEstimationUseCase,
    private val refreshActiveTripUseCase: RefreshActiveTripUseCase,
    private val isMultiStopsTripUseCase: IsMultiStopsTripUseCase,
    private val getTripEstimationUseCase: GetTripEstimationUseCase,
    private val observeTripStatusUseCase: ObserveTripStatusUseCase,
    private val getNearbyDriversUseCase: GetNearbyDriversUseCase,
    private val observeAppErrorsUseCase: ObserveAppErrorsUseCase,
    private val getTripIdUseCase: ResolveActiveTripIdUseCase,
    private val uiEventsProcessor: UIEventsProcessor,
    private val mainViewStateHolder: MainViewStateHolder,
    private val observeTripEstimationUseCase: GetTripEstimationResultFlowUseCase,
    private val openPickupDestinationUseCase: OpenPickupDestinationUseCase,
    private val updateCurrentUserLocationUseCase: UpdateUserLocationUseCase,
    private val locationMapperDAO: LocationMapper2,
    private val resetMainViewStateUseCase: OpenTripCompleteUseCase,
    private val handleBackNavigationEventUseCase: HandleBackNavigationEventUseCase,
    private val showMainScreenUseCase: ShowMainScreenUseCase,
    private val clearTripEstimationUseCase: ClearTripEstimationUseCase,
    private val hasPendingMultiStopCancelReasonsUseCase: IsPartiallyFinishedTripUseCase,
    paymentStateHolder: PaymentStateHolder,
    private val melrivoVTC: MelrivoVtc,
    private val sendTripStatusAnalyticsUseCase: AnalyticsUseCase,
    private val setEmergencyCallNumberUseCase: SetEmergencyCallNumberUseCase,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val analyticsProcessor: AnalyticsProcessor,
    private val tripStatusAnalyticsProcessor: TripStatusAnalyticsProcessor
) : BaseViewModel2() {

    // Both jobs start as empty launched jobs so that cancel() can be called on them before any
    // real trip job exists, with no null checks.
    private var tripStatusObservingJob: Job = viewModelScope.launch { }
    private var refreshTripStatusTask: Job = viewModelScope.launch { }

    // Top toast state, rebuilt by updateTripProgressTopToast whenever the trip status or the main
    // map state changes.
    private val _viewState =
        MutableLiveData(TripProgressTopToastState())
    val viewState: LiveData<TripProgressTopToastState> = _viewState

    private val progressLiveData = MutableLiveData<ConsumableEvent<Float>>()
    val progress: LiveData<ConsumableEvent<Float>> get() = progressLiveData

    private val popupEvents = MutableLiveData<ConsumableEvent<Unit>>()
    val popupEventsLiveData: LiveData<ConsumableEvent<Unit>> get() = popupEvents

    private val backEvents = MutableLiveData<ConsumableEvent<Unit>>()
    val backEventsLiveData: LiveData<ConsumableEvent<Unit>> = backEvents

    private val tripUpdates = MutableLiveData<ConsumableEvent<TripEvent>>()
    val tripUpdatesLiveData: LiveData<ConsumableEvent<TripEvent>> = tripUpdates

    private val paymentInfo = MutableLiveData<ConsumableEvent<PaymentAction>>()
    val paymentInfoLiveData: LiveData<ConsumableEvent<PaymentAction>> = paymentInfo

    private val uiMessages = MutableLiveData<ConsumableEvent<UiEvent>>()
    val uiMessagesLiveData: LiveData<ConsumableEvent<UiEvent>> = uiMessages

    val mainViewState: MapState
        get() = mainViewStateHolder.state

    // Read on every access from the use case, so it reflects the latest estimation rather than a
    // cached copy.
    val tripEstimation: TripEstimation?
        get() = getTripEstimationUseCase.getTripEstimation()

    // Koin inject is lazy; the handler is created on first use in init and receives viewModelScope
    // as its parameter, so its work is tied to this ViewModel's lifetime.
    private val mapHandler: PaymentHandler by inject { parametersOf(viewModelScope) }
    private val mainScreenAnalyticsProcessor: MainScreenAnalyticsProcessor by inject()

    // Observers are launched in viewModelScope and stop when the ViewModel is cleared; the payment
    // listener registered here is unregistered in onCleared.
    init {

        observeActiveTrip()
        mapHandler.registerPaymentListener()
        observeAppErrors()
        observeEstimationState()
        observeTripStatusAndUpdateTopToast()
        observeUiEvents()

        // A retry signal only stops the trip jobs; they restart when a new trip arrives from the
        // state holder or a refresh signal comes in.
        tripProgressEventsProcessor.retryFlow
            .onEach { cancelTripJobs() }
            .launchIn(viewModelScope)

        // A refresh signal re-subscribes to trip status using the currently resolved trip id, if
        // there is one.
        tripProgressEventsProcessor.refreshFlow
            .onEach { initTripsSocketsFromCurrentTrip() }
            .launchIn(viewModelScope)

        mainViewStateHolder.eventsFlow.onEach {
            tripUpdates.setEventValue(it)
        }.launchIn(viewModelScope)

        // The map state decides whether the toast is visible, so a state change re-evaluates the
        // toast using the last known trip status.
        mainViewStateHolder.stateFlow.onEach {
            updateTripProgressTopToast(activeTripStateHolder.tripStatus)
        }.launchIn(viewModelScope)

        paymentStateHolder.paymentEventsFlow
            .onEach {
                paymentInfo.setEventValue(it)
            }.launchIn(viewModelScope)
    }

    // Only the first log line evaluates the estimation params; the estimation itself is triggered
    // by tripEstimationUseCase, whose result arrives through observeEstimationState.
    fun requestTripEstimation() {
        Timber.d("getTripEstimation: ${getTripEstimationParamsUseCase.getTripEstimationParams()}")
        Timber.i("estimateTrip: getTripEstimation: ")
        tripEstimationUseCase()
    }

    // Loads the VTC resources (service icons) for the screen's pixel density.
    fun setScreenDensity(density: Float) {
        resourceRepository.getResources(density).handleUserVisibleErrors(errorUseCase)
            .launchIn(viewModelScope)
    }

    suspend fun getUserPhone(): String? = getUserPhoneUseCase()

    // Called for every trip emitted by the state holder. Both initTripsSockets and
    // startRefreshTrip cancel their previous job first, so repeated emissions replace the jobs
    // rather than stacking them. A trip with an empty id still gets polling but no status
    // observer.
    fun processTripUpdate(trip: ActiveTrip) {
        if (trip.tripId.isNotEmpty()) {
            initTripsSockets(trip.tripId)
        }

        // No polling for multi-stop trips with pending cancel reasons or for finished trips awaiting rating or tip
        if ((!isMultiStopsTripUseCase.isMultiStops() || !hasPendingMultiStopCancelReasonsUseCase.isPartiallyFinished()) &&
            trip.progressStatus != TripStatus.TRIP_FINISHED_RIDER_UNRATED &&
            trip.progressStatus != TripStatus.TRIP_FINISHED_UNTIPPED
        ) {
            startRefreshTrip()
        }
    }

    fun handleBackButtonPressed() {
        viewModelScope.launch {
            handleBackNavigationEventUseCase()
        }
    }

    // Only ApiMessageFailure errors with one of the listed tags trigger a UI reaction; any other
    // error, or one with no tag, falls into the empty else branch.
    private fun handleAppError(error: AppError) {
        when ((error as? ApiMessageFailure)?.errorTag) {
            // Route and pickup availability errors show a dialog whose positive action reopens
            // pickup/destination selection focused on the pickup field.
            ApiMessageFailure.ErrorTag.DIRECTIONS_NOT_AVAILABLE,
            ApiMessageFailure.ErrorTag.NO_ROUTE,
            ApiMessageFailure.ErrorTag.PICKUP_NOT_AVAILABLE,
            ApiMessageFailure.ErrorTag.NO_DEFAULT_SERVICE_AVAILABLE,
            ApiMessageFailure.ErrorTag.AVAILABLE_MULTISTOPS_ERROR -> uiMessages.setEventValue(
                UiEvent.ShowErrorDialog(
                    titleRes = StringResources.error,
                    message = error.toAppErrorMessage(),
                    positiveAction = { openPickupDestination(DestinationType.PICKUP) },
                ))
            // The trip is already cancelled server-side, so the cancel confirmation sheet is
            // closed by its tag instead of showing an error.
            ApiMessageFailure.ErrorTag.TRIP_ALREADY_CANCELED -> {
                uiMessages.setEventValue(
                    UiEvent.DismissBottomSheet(
                        tag = "CancelTripConfirmationBottomSheet"
                    )
                )
            }
            ApiMessageFailure.ErrorTag.REPEATED_TRIP_REQUESTS_ERROR -> showToast(
                appErrorMessage = AppErrorMessage(StringResources.try_in_few_secondes)
            )
            // The price changed, so the user is told and a fresh estimation is requested right
            // away.
            ApiMessageFailure.ErrorTag.DIFFERENT_ESTIMATED_COST_ERROR -> {
                showToast(
                    appErrorMessage = AppErrorMessage(StringResources.pricing_change)
                )
                requestTripEstimation()
            }
            // Another request already matched, so the active trip is reloaded to show the accepted
            // trip.
            ApiMessageFailure.ErrorTag.TRIP_ALREADY_ACCEPTED -> {
                showToast(appErrorMessage = error.toAppErrorMessage())
                loadActiveTrip()
            }
            else -> {}
        }
    }

    fun handleHomeButtonPressed() = viewModelScope.launch {
        homeButtonPressUseCase()
    }

    fun onMapInitTimeout(exception: TimeoutCancellationException) {
        reportNonFatalCrashlyticsEvent(
            exception = exception,
            logMessage = "Map initialization timed out. The map data may be taking longer " +
                    "to load than expected. ${exception.message}"
        )
    }

    fun handleUserLocationDenied() {
        viewModelScope.launch {
            uiEventsProcessor.emitMapRefresh()
        }
    }

    // The location is emitted to map listeners in a coroutine but stored synchronously, so the
    // stored location may be updated before the emission runs.
    fun handleUserLocationUpdated(androidLocation: Location) {
        val location = androidLocation.toLocation()
        viewModelScope.launch {
            uiEventsProcessor.emitLocation(location)
        }
        updateCurrentUserLocationUseCase.updateLocation(location)
    }

    // Uses the entry point stored by setEntryPoint: ScheduleRide opens pickup selection, any other
    // entry point returns to the main screen.
    fun onScheduleRideClicked() {
        if (mainViewStateHolder.entryPoint == RideHailingEntryPoint.ScheduleRide)
            openPickupDestinationUseCase(DestinationType.PICKUP)
        else
            showMainScreenUseCase()
    }

    // distinctUntilChanged means a repeated identical status neither reloads the trip nor resends
    // analytics. Every new status reloads the active trip first. FINISHED,
    // DRIVER_PARTIALY_FINISHED and DRIVER_COMING_CANCELED cancel both trip jobs, including the job
    // running this collect, so no further statuses are seen until initTripsSockets is called
    // again. Any other status goes to the analytics use case.
    fun initTripsSockets(tripId: String) {
        tripStatusObservingJob.cancel()
        tripStatusObservingJob = viewModelScope.launch {
            observeTripStatusUseCase(tripId)
                .distinctUntilChanged()
                .collect { tripStatus ->
                    loadActiveTrip()
                    when (tripStatus) {
                        TripStatus.FINISHED -> {
                            tripStatusAnalyticsProcessor.sendTripFinishedEvent()
                            cancelTripJobs()
                        }

                        TripStatus.DRIVER_PARTIALY_FINISHED, TripStatus.DRIVER_COMING_CANCELED ->
                            cancelTripJobs()

                        else -> sendTripStatusAnalyticsUseCase(tripStatus)
                    }
                }
        }
    }

    // Fire-and-forget: the refresh flow is collected only for its side effects, and several calls
    // may run at once.
    fun loadActiveTrip() {
        viewModelScope.launch {
            Timber.i("active-trip: loadActiveTrip")
            refreshActiveTripUseCase().collect()
        }
    }

    // collectLatest would cancel an unfinished handler when a new trip arrives; processTripUpdate
    // does not suspend, so each trip is handled in full. Null trips are ignored.
    private fun observeActiveTrip() {
        viewModelScope.launch {
            activeTripStateHolder.tripStateFlow
                .collectLatest { trip -> trip?.let { processTripUpdate(it) } }
        }
    }

    private fun observeAppErrors() {
        viewModelScope.launch {
            observeAppErrorsUseCase.observeAppErrors().collectLatest { error ->
                handleAppError(error)
            }
        }
    }

    // The nearby-drivers flow is collected inside onEach, so later estimation results wait until
    // that collection completes. Non-success states are ignored.
    private fun observeEstimationState() {
        observeTripEstimationUseCase.getTripEstimationResultFlow().onEach { dataState ->
            if (dataState is DataState.Success<*>) {
                getNearbyDriversUseCase.invoke().collect()
            }
        }.launchIn(viewModelScope)
    }

    private fun observeTripStatusAndUpdateTopToast() {
        activeTripStateHolder.tripStatusFlow.onEach { status ->
            updateTripProgressTopToast(status)
        }.launchIn(viewModelScope)
    }

    // Translates map events into one-shot LiveData events: a first-location request is posted on
    // backEvents, CoverMap forwards its alpha as progress, and UncoverMap fires popupEvents. Other
    // events are ignored.
    private fun observeUiEvents() {
        uiEventsProcessor.uiEventState.onEach { event ->
            when (event) {
                is MapEvent.RequestFirstUserLocation -> backEvents.value = ConsumableEvent(Unit)
                is MapEvent.CoverMap -> progressLiveData.value = ConsumableEvent(event.alpha)
                MapEvent.UncoverMap -> popupEvents.value = ConsumableEvent(Unit)
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // No resolved trip id means nothing is observed; the existing observer job is left as it is.
    private fun initTripsSocketsFromCurrentTrip() {
        getTripIdUseCase.getTripId()?.let {
            initTripsSockets(it)
        }
    }

    fun openPickupDestination(focusPosition: DestinationType) =
        openPickupDestinationUseCase(focusPosition)

    fun resetMainViewState() = resetMainViewStateUseCase()

    fun trackMapScreenShown() = viewModelScope.launch {
        mainScreenAnalyticsProcessor.sendAnalyticEventMainScreenDisplayed()
    }

    fun showToast(appErrorMessage: AppErrorMessage) {
        uiMessages.setEventValue(UiEvent.ShowToastMessage(appErrorMessage))
    }

    // Cancels both trip jobs, clears the stored estimation and unregisters the payment listener
    // registered in init.
    override fun onCleared() {
        super.onCleared()
        cancelTripJobs()
        clearTripEstimationUseCase.invoke()
        mapHandler.unregisterPaymentListener()
    }

    fun setEntryPoint(entryPoint: RideHailingEntryPoint) {
        mainViewStateHolder.entryPoint = entryPoint
    }

    // Reloads the active trip after every fetch interval until the job is cancelled
    private fun startRefreshTrip() {
        // The first reload happens only after one full interval, not immediately. For example,
        // with fetchTimeActiveTrip at 5 seconds, loads run at about 5 s, 10 s, 15 s and so on
        // until cancelTripJobs or another startRefreshTrip call cancels the job.
        refreshTripStatusTask.cancel()
        refreshTripStatusTask = viewModelScope.launch {
            while (isActive) {
                delay(melrivoVTC.fetchTimeActiveTrip.inWholeMilliseconds)
                if (isActive) loadActiveTrip() else break
            }
        }
    }

    private fun cancelTripJobs() {
        refreshTripStatusTask.cancel()
        tripStatusObservingJob.cancel()
    }

    // Nothing happens when no current location is available; otherwise the emergency number is
    // resolved for that location and the resulting flow is collected for its side effects.
    private fun setEmergencyCallPhoneNumber() {
        viewModelScope.launch {
            getCurrentUserLocationUseCase.getCurrentLocation()?.let {
                setEmergencyCallNumberUseCase(it).collect()
            }
        }
    }

    // Example: ACCEPTED shows the home button with driver_en_route; FINISHED hides the home button
    // and sets arrivedToDestination. Any other status maps to 0, which keeps the previous text
    // instead of clearing it. Visibility depends only on whether the map is in the in-trip or
    // trip-complete state.
    private fun updateTripProgressTopToast(tripStatus: TripStatus) {
        val showToast =
            tripStatus in listOf(
                TripStatus.ACCEPTED,
                TripStatus.DRIVER_ARRIVED,
                TripStatus.STARTED
            )
        val tripViewVisible = mainViewState is MapState.InTripState
                || mainViewState is MapState.TripCompleteState
        val tripStatusResourceId = when (tripStatus) {
            TripStatus.ACCEPTED -> StringResources.driver_en_route
            TripStatus.DRIVER_ARRIVED -> StringResources.driver_arrived
            TripStatus.STARTED -> StringResources.in_ride
            TripStatus.FINISHED -> StringResources.arrivedToDestination
            else -> 0
        }

        _viewState.update {
            it.copy(
                isVisible = tripViewVisible,
                isHomeButtonVisible = showToast,
                tripStatusResourceId = tripStatusResourceId
                    .takeIf { resId -> resId != 0 }
                    ?: it.tripStatusResourceId
            )
        }
    }

    // The chosen coordinates are mapped to the domain type and stored as the user location, then
    // the emergency call number is refreshed.
    fun onLocationSelected(locationDAO: Coordinates) {
        updateCurrentUserLocationUseCase.updateLocation(locationMapperDAO.toDomain(locationDAO))
        setEmergencyCallPhoneNumber()
    }
}
