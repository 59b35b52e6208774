/*
 * Backs the start sheet of the ride flow. It keeps one StartScreenState in LiveData, which each
 * source updates by copying only its own fields, and posts one-off StartEvent values wrapped in
 * ConsumableEvent. onScreenCreated launches the collectors of coupons, connection and map events
 * in viewModelScope, so they stop when the view model is cleared; each call launches them anew.
 * handleFragmentStarted reloads the active trip on every start, and the click handlers send
 * analytics in a coroutine while handing the action to MelrivoVtc or a use case.
 */
package com.melrivo.vtcservice.ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.LiveDataUpdater
import com.melrivo.vtcservice.ClickHandlers
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.MapEvent
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.analytics.MainScreenAnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.DestinationType
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.domain.usecases.activeTrip.RefreshActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.FillTripEstimationParamFromReRequestUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountCountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountFlowUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetLatestDiscountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.featureFlag.ServerOutageFeatureFlagUseCase
import com.melrivo.vtcservice.domain.usecases.location.EnsureUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.HandleBackNavigationEventUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenPickupDestinationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.network.ObserveNetworkStatusUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ClearMultiStopsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetMultiStopItemsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetPlaceAddressUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserInitialUseCase
import com.melrivo.vtcservice.ui.RideHailingEntryPoint
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The ride home's start sheet: the rider's initial, the coupons, the connection state, the pickup
 * address, and the buttons that open the picker, the profile, the vouchers and the back flow.
 */
class StartViewModel internal constructor(
    private val openPickupDestinationUseCase: OpenPickupDestinationUseCase,
    private val uiEventsProcessor: UIEventsProcessor,
    private val discountFlowUseCase: GetDiscountFlowUseCase,
    private val clickHandlers: ClickHandlers,
    private val getLatestDiscountUseCase: GetLatestDiscountUseCase,
    private val ensureUserLocationUseCase: EnsureUserLocationUseCase,
    private val mainViewStateHolder: MainViewStateHolder,
    private val clearMultiStopsUseCase: ClearMultiStopsUseCase,
    private val getUserInitialUseCase: GetUserInitialUseCase,
    private val discountCountUseCase: GetDiscountCountUseCase,
    private val mainScreenAnalyticsProcessor: MainScreenAnalyticsProcessor,
    private val observeNetworkStatusUseCase: ObserveNetworkStatusUseCase,
    private val handleBackNavigationEventUseCase: HandleBackNavigationEventUseCase,
    private val currentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val getMultiStopItemsUseCase: GetMultiStopItemsUseCase,
    private val updateMultiStopUseCase: UpdateMultiStopUseCase,
    private val getPlaceAddressUseCase: GetPlaceAddressUseCase,
    private val refreshActiveTripUseCase: RefreshActiveTripUseCase,
    private val serverOutageFeatureFlagUseCase: ServerOutageFeatureFlagUseCase,
    private val openRequestTripUseCase: OpenRequestTripUseCase,
    private val fillTripEstimationParamFromReRequestUseCase: FillTripEstimationParamFromReRequestUseCase,
    private val setTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
) : BaseViewModel2() {

    // Starts from a default StartScreenState so viewState always has a value; every later change
    // copies the current state.
    private val mutableViewState = MutableLiveData(StartScreenState())
    internal val viewState: LiveData<StartScreenState> = mutableViewState

    // Holds no value at first, so observers receive nothing until an event is posted.
    private val mutableUiEvents = MutableLiveData<ConsumableEvent<StartEvent>>()
    val uiEvents: LiveData<ConsumableEvent<StartEvent>> = mutableUiEvents

    /**
     * Reads the rider's initial, then follows the coupons, the connection and the location
     * permission; a ride asked again from the history goes straight to the request screen, and an
     * outage announced by the feature flag shows the outage sheet.
     */
    fun onScreenCreated() {
        // Runs in its own coroutine, so the flows below start without waiting for the initial to
        // load.
        viewModelScope.launch {
            val initial = getUserInitialUseCase()
            LiveDataUpdater.update(mutableViewState) { it.copy(userInitial = initial) }
        }
        // combine emits only once both flows have emitted, then on each change of either; e.g. a
        // null coupon with a count of 3 shows no applied voucher and 3 available coupons.
        discountFlowUseCase.getDiscountFlow()
            .combine(discountCountUseCase.getDiscountCount()) { coupon, count -> coupon to count }
            .onEach { (coupon, count) ->
                LiveDataUpdater.update(mutableViewState) {
                    it.copy(isVoucherApplied = coupon != null, availableCoupons = count)
                }
            }
            .launchIn(viewModelScope)
        // A false value maps to NOT_AVAILABLE, which the screen shows as the no-internet alert.
        observeNetworkStatusUseCase.observeNetworkStatus()
            .onEach { online ->
                LiveDataUpdater.update(mutableViewState) {
                    it.copy(
                        internetAvailabilityStatus = if (online) InternetAvailabilityStatus.AVAILABLE
                        else InternetAvailabilityStatus.NOT_AVAILABLE
                    )
                }
            }
            .launchIn(viewModelScope)
        // Only two map events matter here: a location update means the permission is granted, a
        // denial means it is not; all other events are dropped.
        uiEventsProcessor.uiEventState
            .onEach { event ->
                when (event) {
                    is MapEvent.UserLocationUpdated ->
                        mutableUiEvents.setEventValue(StartEvent.UpdateLocationPermissionsEvent(true))
                    MapEvent.LocationPermissionsDenied ->
                        mutableUiEvents.setEventValue(StartEvent.UpdateLocationPermissionsEvent(false))
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
        (mainViewStateHolder.entryPoint as? RideHailingEntryPoint.RequestAgain)?.let { requestAgain ->
            viewModelScope.launch {
                // Both calls run in order in one coroutine, so the estimation parameters are
                // filled from the earlier ride before the request screen opens.
                fillTripEstimationParamFromReRequestUseCase(requestAgain)
                openRequestTripUseCase()
            }
        }
        // Read once per onScreenCreated rather than observed, so a later flag change does not show
        // the dialog until the screen is created again.
        if (serverOutageFeatureFlagUseCase.isServerOutageNotificationEnabled()) {
            mutableUiEvents.setEventValue(StartEvent.ShowServerOutageErrorMessageDialog)
        }
    }

    /** Reloads the active trip on each start; the sheet shows its loading card until it is read. */
    fun handleFragmentStarted() {
        viewModelScope.launch {
            // isLoading is true only while the state is DataState.Loading; success and error alike
            // end the loading card.
            refreshActiveTripUseCase().collect { state ->
                LiveDataUpdater.update(mutableViewState) { it.copy(isLoading = state is DataState.Loading) }
            }
        }
    }

    /** Names the rider's current location as the pickup (the first stop). */
    fun refreshPlaceAddress() {
        // Without a known location the call returns at once and the pickup keeps its previous
        // text.
        val location = currentUserLocationUseCase.getCurrentLocation() ?: return
        viewModelScope.launch {
            // Only a Success result writes the stop; loading and error states leave the pickup
            // unchanged, and the text always goes to index 0, the pickup slot.
            getPlaceAddressUseCase(location).collect { state ->
                if (state is DataState.Success) {
                    updateMultiStopUseCase(MultiStopItem(text = state.data, location = location, index = 0), 0)
                }
            }
        }
    }

    fun showUserLocation() {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // before it ends.
        viewModelScope.launch { ensureUserLocationUseCase.ensureUserLocation() }
    }

    fun handleBackButtonClick() {
        viewModelScope.launch { handleBackNavigationEventUseCase() }
    }

    fun handleProfileButtonClick() {
        // The analytics send runs in its own coroutine, so the host's user-button callback below
        // does not wait for it.
        viewModelScope.launch { mainScreenAnalyticsProcessor.sendAnalyticEventDynamicProfilePressed() }
        MelrivoVtc.getInstance().onUserButtonClick()
    }

    /** Opens the host's details of the applied coupon. */
    fun handleTextDiscountDetailsClick() {
        viewModelScope.launch {
            // When no latest discount is found the click does nothing; otherwise the host receives
            // that coupon's id.
            getLatestDiscountUseCase.fetchLatestDiscount()?.let { MelrivoVtc.getInstance().onDetailDiscountClick(it.id) }
        }
    }

    /** Opens the host's list of coupons. */
    fun handleVouchersButtonClick() {
        viewModelScope.launch { mainScreenAnalyticsProcessor.sendAnalyticEventVouchersPressed() }
        MelrivoVtc.getInstance().onNotificationsListClick()
    }

    fun changeMainViewStateToPickupDestinationScreen(focusPosition: DestinationType) {
        // The analytics send does not hold back opening the picker; focusPosition tells the picker
        // which field gets focus.
        viewModelScope.launch { mainScreenAnalyticsProcessor.sendAnalyticEventDestinationBottomBarPressed() }
        openPickupDestinationUseCase(focusPosition)
    }

    /** The sheet's height is the map's bottom padding. */
    fun onLayoutChange(height: Int) {
        // The label "StartFragment" names this sheet as the source of the padding to
        // handleMapPadding.
        viewModelScope.launch { uiEventsProcessor.handleMapPadding(height, "StartFragment") }
    }
}
