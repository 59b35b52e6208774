/*
 * Drives the pickup, stops and destination screen with one screen-state LiveData and one LiveData
 * of one-shot actions. The stop list is owned by MultiStopItemsStateHolder. The view model
 * observes that list and mirrors it into state, and writes changes back through the set and update
 * use cases. Typed text goes into a query flow that feeds two transformLatest pipelines, so a
 * newer query cancels the work started for an older one. Checking the pickup's multi-stop
 * availability may hold its result, and a chosen prediction, until the rider answers a dialog.
 * Next copies the stops and the rider into the trip estimation params and opens the request
 * screen.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.LoadingStateHolder
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.ExceptionFailure
import com.melrivo.vtcservice.domain.model.MultiStopAvailabilityInfo
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import com.melrivo.vtcservice.domain.model.places.LocationResult
import com.melrivo.vtcservice.domain.model.places.Prediction
import com.melrivo.vtcservice.domain.model.places.StructuredFormatting
import com.melrivo.vtcservice.domain.stateholder.MultiStopItemsStateHolder
import com.melrivo.vtcservice.domain.usecases.addressBook.ObserveSavedAddressUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationStateFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.InitializeTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.RouteUpdateUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetNearbyPlacesUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceAddressUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceDetailsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ObserveMultiStopsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SearchPlacesUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SelectPlaceUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SetMultiStopItemsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SyncRecentPredictionsWithSavedAddressesUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.mappers.PickupDestinationMapper
import com.melrivo.vtcservice.ui.pickupDestination.savedAddresses.AddressButtonType
import com.melrivo.vtcservice.ui.pickupDestination.savedAddresses.buildAddressButtons
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The pickup, stops and destination screen (PickupDestinationFragment). The stops live in
 * MultiStopItemsStateHolder; Next writes them into the trip estimation params, with the rider
 * chosen on this screen, and opens the request-trip state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PickupDestinationViewModel internal constructor(
    private val observeMultiStopsUseCase: ObserveMultiStopsUseCase,
    private val updateMultiStopUseCase: UpdateMultiStopUseCase,
    private val setMultiStopItemsUseCase: SetMultiStopItemsUseCase,
    private val loadingState: LoadingStateHolder,
    val currentLocationUseCase: GetCurrentUserLocationUseCase,
    private val initializeTripEstimationParamsUseCase: InitializeTripEstimationParamsUseCase,
    private val setTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val showMainScreenUseCase: ShowMainScreenUseCase,
    private val openRequestTripUseCase: OpenRequestTripUseCase,
    private val routeUpdateUseCase: RouteUpdateUseCase,
    private val getNearbyPlacesUseCase: GetNearbyPlacesUseCase,
    private val getPlaceAddressUseCase: GetPlaceAddressUseCase,
    private val getPlaceDetailsUseCase: GetPlaceDetailsUseCase,
    private val multiStopItemsStateHolder: MultiStopItemsStateHolder,
    val placeSearchUseCase: SearchPlacesUseCase,
    private val selectPlaceUseCase: SelectPlaceUseCase,
    private val addressBookUseCase: ObserveSavedAddressUseCase,
    val syncRecentPredictionsUseCase: SyncRecentPredictionsWithSavedAddressesUseCase,
    private val getTripEstimationStateFlowUseCase: GetTripEstimationStateFlowUseCase,
    val placeMapper: PickupDestinationMapper,
) : BaseViewModel2() {

    // This holder is public and mutable. The fragment reads state, and every change goes through
    // stateLiveData.update with either a lambda or an update object.
    val stateLiveData = MutableLiveData(PickupDestinationScreenState())
    val state: LiveData<PickupDestinationScreenState> = stateLiveData
    // It falls back to a fresh default state while the LiveData holds null, so reads never fail.
    private val currentState get() = stateLiveData.value ?: PickupDestinationScreenState()

    // Each action is wrapped in a ConsumableEvent so that it is handled once, even when the
    // fragment observes again after recreation.
    private val mutableActions = MutableLiveData<ConsumableEvent<PickupDestinationAction>>()
    val actions: LiveData<ConsumableEvent<PickupDestinationAction>> = mutableActions

    /** Saved addresses, one appended per emission of the address book. */
    val savedAddressesFlow = MutableStateFlow<List<SavedAddress>?>(null)

    /** The text typed into the focused stop. */
    private val query = MutableStateFlow("")

    private var recentPredictions: List<Prediction> = emptyList()
    // This is a prediction waiting for the pickup availability check. applyTripEstimation selects
    // it once a check with shouldEstimate completes, and a cancelled stops-loss dialog drops it.
    private var pendingPrediction: PickupDestinationScreenState.PredictionState? = null
    /** An availability that would drop filled stops, held until the rider answers. */
    private var pendingAvailability: Pair<MultiStopAvailabilityInfo, Boolean>? = null
    // Only one availability request is collected at a time. A new check cancels the previous one,
    // so a stale pickup cannot overwrite the newer result.
    private var availabilityJob: Job? = null

    var selectedPlace: DestinationType by SelectedPlaceObserver(DestinationType.NONE, this)

    init {
        // Every change in the stop holder, whatever its source, is mirrored into state and
        // recomputes the Next button.
        viewModelScope.launch { observeMultiStopsUseCase().collect { onStopsChanged(it) } }
        viewModelScope.launch {
            // Null estimation states are skipped; each non-null one is merged into the screen
            // state.
            getTripEstimationStateFlowUseCase.getTripEstimationStateFlow().filterNotNull()
                .collect { stateLiveData.update(PickupStateUpdate(it)) }
        }
        viewModelScope.launch { savedAddressesFlow.filterNotNull().collect(SavedAddressesCollector(this@PickupDestinationViewModel)) }
        viewModelScope.launch { addressBookUseCase().collect(AddressCollector(this@PickupDestinationViewModel)) }
        viewModelScope.launch {
            NonBlankQueryFlow(query).transformLatest { RecentAddressesFlatMapLatest(this@PickupDestinationViewModel)(this, it) }
                .collect { RecentAddressesCollector(this@PickupDestinationViewModel)(it) }
        }
        viewModelScope.launch {
            QueryLengthFilterFlow(query).transformLatest { PlaceSearchFlatMapLatest(this@PickupDestinationViewModel)(this, it) }
                .collect(PlaceSearchResultCollector(this@PickupDestinationViewModel))
        }
        // This runs once at construction with the device location and no estimation, so the
        // multi-stop limits are known before any pickup is chosen. A null location is passed on as
        // it is.
        checkMultiStopAvailability(currentLocationUseCase.getCurrentLocation(), shouldEstimate = false)
    }

    /** Focuses the stop that the main screen asked for: the pickup (0) or the destination (last). */
    fun start(focus: DestinationType) {
        // The stop list is padded to at least two rows, pickup and destination. For example, one
        // existing stop gets one empty MultiStopItem appended, and an empty list gets two.
        // Existing stops are kept.
        if (multiStopItemsStateHolder.multiStopItems.value.size < 2) {
            setMultiStopItemsUseCase.updateMultiStopItems(
                multiStopItemsStateHolder.multiStopItems.value + List(2 - multiStopItemsStateHolder.multiStopItems.value.size) { MultiStopItem() }
            )
        }
        selectedPlace = focus
    }

    fun handleFocusPosition(type: DestinationType) {
        val stops = multiStopItemsStateHolder.multiStopItems.value
        when (type) {
            DestinationType.PICKUP -> multiStopItemsStateHolder.selectStop(0)
            // lastIndex is the destination however many intermediate stops there are; start
            // guarantees at least two rows.
            DestinationType.DESTINATION -> multiStopItemsStateHolder.selectStop(stops.lastIndex)
            DestinationType.NONE -> Unit
        }
        // The keyboard is requested only for PICKUP and DESTINATION.
        stateLiveData.update { it.copy(shouldOpenKeyBoard = type != DestinationType.NONE) }
    }

    private fun onStopsChanged(items: List<MultiStopItem>) {
        stateLiveData.update(MultiStopListUpdate(items))
        // Next needs at least two rows, and every stop, including intermediate ones, must have a
        // location. For example, three stops where the middle one only has typed text keep it
        // disabled.
        stateLiveData.update { it.copy(isNextButtonEnabled = items.size >= 2 && items.all { stop -> stop.location != null }) }
    }

    // This returns the first focused stop. With none focused it falls back to 0, the pickup, so
    // the index is valid for any non-empty list.
    fun getSelectedIndex(): Int = multiStopItemsStateHolder.multiStopItems.value.indexOfFirst { it.isFocused }.coerceAtLeast(0)

    fun onStopSelected(position: Int) = multiStopItemsStateHolder.selectStop(position)

    /**
     * Text of the focused stop (a touch focuses it): a blank field shows the recent places, four characters or more
     * search. The other rows report their text when they are bound again, which neither focuses nor searches.
     */
    fun onStopTextChanged(item: MultiStopItem) {
        // Because the index comes from getSelectedIndex, row 0 counts as focused when no row is,
        // and its text then drives the query.
        if (item.index == getSelectedIndex()) query.value = item.text
    }

    fun onAddStop() {
        val stops = multiStopItemsStateHolder.multiStopItems.value
        val state = currentState
        // stops.size - 2 counts the intermediate stops. For example, with maxStops 2 and four rows
        // (two intermediate stops), a further add is refused and the tooltip action fires.
        if (!state.isMultiStopEnable || stops.size - 2 >= state.maxStops) {
            mutableActions.setEventValue(PickupDestinationAction.ShowToolTipWhenMultistopNotAvailable)
            return
        }
        // The new empty row is inserted before the last item, so the destination stays last.
        setMultiStopItemsUseCase.updateMultiStopItems(stops.toMutableList().apply { add(lastIndex, MultiStopItem()) })
    }

    fun onRemoveStop(position: Int) = multiStopItemsStateHolder.removeStop(position)

    fun moveFocus(searching: Boolean) = stateLiveData.update { it.copy(showLoadingRV = searching) }

    fun onLocationEvent(failure: AppError) = mutableActions.setEventValue(PickupDestinationAction.ErrorState(failure))

    fun updateState(predictions: List<PickupDestinationScreenState.PredictionState>, isForRecentAddresses: Boolean) =
        stateLiveData.update(SetSuggestionsUpdate(predictions, isForRecentAddresses))

    fun setRecentPredictions(predictions: List<Prediction>) {
        recentPredictions = predictions
    }

    fun appendSavedAddress(flow: MutableStateFlow<List<SavedAddress>?>, address: SavedAddress) {
        // The address is appended to the current list, starting from empty while the flow still
        // holds its initial null. The result is a new list that differs from the old one, so the
        // StateFlow emits it.
        flow.value = (flow.value ?: emptyList()) + address
    }

    fun updateSavedAddresses(addresses: List<SavedAddress>) =
        stateLiveData.update(UpdateSavedAddresses(addresses, addresses.buildAddressButtons()))

    fun clearMessage() = stateLiveData.update(ClearMessageState)

    fun setLoading(loading: Boolean) {
        // The shared LoadingStateHolder is written too, so its other readers see the same flag.
        loadingState.isLoading = loading
        stateLiveData.update(SetLoadingFlagUpdate(loading))
    }

    /** Whether multi-stops are offered from this pickup, and how many. */
    private fun checkMultiStopAvailability(location: Location?, shouldEstimate: Boolean) {
        // Loading stays on until applyTripEstimation clears it.
        setLoading(true)
        availabilityJob?.cancel()
        availabilityJob = viewModelScope.launch { getNearbyPlacesUseCase(location).collect(ResultCollector(this@PickupDestinationViewModel, shouldEstimate)) }
    }

    /**
     * The availability for the new pickup is in: a pickup held pending is applied now, unless the stops already
     * filled exceed what it allows; then the rider is asked first (StopsUnavailableDialog).
     */
    fun applyTripEstimation(info: MultiStopAvailabilityInfo, shouldEstimate: Boolean) {
        setLoading(false)
        // This counts the intermediate stops only; the pickup and the destination are excluded.
        val stops = multiStopItemsStateHolder.multiStopItems.value.size - 2
        // The rider is asked only when multi-stop is currently on, at least one intermediate stop
        // exists, and there are more than the new limit. For example, three intermediate stops
        // with maxStops 2 ask first, while maxStops 3 applies at once. Loading has already been
        // turned off here.
        if (currentState.isMultiStopEnable && stops > 0 && stops > info.maxStops) {
            pendingAvailability = info to shouldEstimate
            // isAvailable chooses the question: multi-stop is still available but with fewer
            // stops, or it is not available at all.
            return mutableActions.setEventValue(
                if (info.isAvailable) PickupDestinationAction.AskUserAboutLosingMultiStopFieldsCounting
                else PickupDestinationAction.AskUserAboutLosingMultiStopFieldsAvailability
            )
        }
        stateLiveData.update(SetCoordinatesUpdate(info))
        // The held prediction is selected only after the availability is applied. It is cleared
        // before use, so it is consumed once.
        if (shouldEstimate) pendingPrediction?.let {
            pendingPrediction = null
            onPredictionSelected(it)
        }
    }

    /** The rider's answer: continue drops the stops beyond the new limit and applies the pickup; cancel keeps the previous one. */
    fun onStopsLossAnswered(isContinueClicked: Boolean) {
        // Without a pending availability the answer is ignored, and clearing it makes a second
        // answer do nothing.
        val (info, shouldEstimate) = pendingAvailability ?: return
        pendingAvailability = null
        if (isContinueClicked) {
            val stops = multiStopItemsStateHolder.multiStopItems.value
            // This keeps the pickup, the first maxStops intermediate stops and the destination.
            // For example, pickup, A, B, C, destination with maxStops 1 becomes pickup, A,
            // destination, and maxStops 0 leaves only pickup and destination. The held
            // availability is then applied.
            setMultiStopItemsUseCase.updateMultiStopItems(stops.take(1 + info.maxStops) + stops.last())
            applyTripEstimation(info, shouldEstimate)
        } else pendingPrediction = null
    }

    // Only a Valid result yields a location; any other variant gives null.
    fun toLocation(result: LocationResult): Location? = (result as? LocationResult.Valid)?.location

    fun setPendingPrediction(prediction: PickupDestinationScreenState.PredictionState) {
        pendingPrediction = prediction
    }

    fun updateLocation(location: Location) = checkMultiStopAvailability(location, shouldEstimate = true)

    fun addRecentPrediction(prediction: PickupDestinationScreenState.PredictionState) = selectPlaceUseCase(
        Prediction(
            placeId = prediction.placeId,
            description = prediction.description,
            structuredFormatting = StructuredFormatting(prediction.mainText, prediction.secondaryText),
            location = prediction.location,
            associatedSavedAddress = prediction.associatedSavedAddress,
        )
    )

    /** A row of the list: its place details are fetched, then it fills the focused stop. */
    fun onPredictionClicked(prediction: PickupDestinationScreenState.PredictionState) {
        // This is read at click time, so a row tapped from the recent list is not saved as recent
        // again.
        val saveRecent = !currentState.predictionsState.isRecent
        viewModelScope.launch {
            getPlaceDetailsUseCase(prediction.placeId).collect(PlaceSelectionCollector(this@PickupDestinationViewModel, prediction, saveRecent))
        }
    }

    fun onPredictionSelected(prediction: PickupDestinationScreenState.PredictionState) {
        val location = toLocation(prediction.location) ?: return
        // A prediction without a valid location is dropped without notice. The stop name is the
        // main text, or the full description when the main text is empty.
        setStopLocation(location, prediction.mainText.ifEmpty { prediction.description })
    }

    /** Fills the focused stop, then focuses the next empty one. */
    fun setStopLocation(location: Location, name: String) {
        // The place is written into the focused index, or into the pickup when nothing is focused.
        updateMultiStopUseCase(MultiStopItem(text = name, location = location), getSelectedIndex())
        stateLiveData.update { it.copy(isUseCurrentLocationProgressVisible = false) }
        val stops = multiStopItemsStateHolder.multiStopItems.value
        // Focus moves to the first stop still missing a location, searching from the pickup. If
        // every stop is filled, no stop is selected again.
        stops.indexOfFirst { it.location == null }.takeIf { it >= 0 }?.let { multiStopItemsStateHolder.selectStop(it) }
    }

    /** "Use my location": the focused stop gets the current location and its address. */
    fun onUseCurrentLocation() {
        val location = currentLocationUseCase.getCurrentLocation()
            ?: return onLocationEvent(ExceptionFailure(IllegalStateException("No current location")))
        stateLiveData.update(SetSearchEnabledState)
        viewModelScope.launch { onLocationResolved(location) }
    }

    suspend fun onLocationResolved(location: Location) {
        // The list spinner shows while the address of the location is looked up.
        moveFocus(true)
        getPlaceAddressUseCase(location).collect(LocationNameCollector(this))
    }

    /** "Choose on map": the map selector opens for the focused stop. */
    fun onChooseOnMap() {
        // The map opens at the focused stop's location if it has one, otherwise at the device
        // location.
        val location = multiStopItemsStateHolder.multiStopItems.value.getOrNull(getSelectedIndex())?.location
            ?: currentLocationUseCase.getCurrentLocation()
        // With neither location available, an empty coordinate array is sent along with the
        // focused index.
        routeUpdateUseCase.updateRoute(location?.let { doubleArrayOf(it.lat, it.lng) } ?: doubleArrayOf(), getSelectedIndex())
    }

    fun onSavedAddressClicked(type: AddressButtonType, addressId: String) {
        // The address is looked up by id in the accumulated saved addresses; other button types
        // and unknown ids do nothing.
        val address = savedAddressesFlow.value?.firstOrNull { it.id == addressId }
        if (type == AddressButtonType.SAVED_ADDRESS && address != null) {
            setStopLocation(address.location, address.formattedAddress)
        }
    }

    fun onSavePredictionClicked(prediction: PickupDestinationScreenState.PredictionState) =
        mutableActions.setEventValue(PickupDestinationAction.SavePrediction(prediction))

    fun onRiderClicked() = mutableActions.setEventValue(PickupDestinationAction.ShowRiderSelectionDialog)

    /** Next: the stops and the chosen rider go into the estimation params; the request screen opens. */
    fun onNextClicked() {
        val stops = multiStopItemsStateHolder.multiStopItems.value
        // This is the same condition as the Next button's enabled flag, checked again at click
        // time.
        if (stops.size < 2 || stops.any { it.location == null }) return
        // The rider is captured before the coroutine starts, so a later change of rider does not
        // affect this request.
        val rider = currentState.rider
        viewModelScope.launch {
            // The params are initialised from the stops first, then read back and copied with the
            // rider, and only after that is the request screen opened; the rider copy depends on
            // reading after initialize.
            initializeTripEstimationParamsUseCase.initialize(stops)
            setTripEstimationParamsUseCase.setTripEstimationParams(getTripEstimationParamsUseCase.getTripEstimationParams().copy(rider = rider))
            openRequestTripUseCase()
        }
    }

    fun onBackClicked() = showMainScreenUseCase()
}
