/*
 * Backs the driver-search screen. At construction it fills one SearchDriverScreenState from
 * several use cases, reading each once rather than observing it, and exposes that state as
 * read-only LiveData. It also sends a refresh signal, a screen-view analytics event and a
 * contacts-permission event to the main view state holder, and starts a one-minute timer that
 * swaps the search hint. Cancel taps run a cancellation flow whose loading state is copied into
 * the screen state, and clearing the model reports the search as ended.
 */
package com.melrivo.vtcservice.ui.searchDriver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.enums.TripType
import com.melrivo.vtcservice.core.model.Route
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.ReloadSignals
import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripEvent
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetPaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.map.UpdateMapPaddingUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.GetTripBoostUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchDriverViewModel(
    private val uiEventsProcessor: UIEventsProcessor,
    private val getTripEstimationUseCase: GetTripEstimationUseCase,
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
    private val tripProgressEventsProcessor: ReloadSignals,
    private val getCreatedTripPriceUseCase: GetTripPriceTextUseCase,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
    private val handleTripStatusUseCase: HandleActiveTripStatusUseCase,
    private val switchMapToDriverSearchModeUseCase: UpdateMapPaddingUseCase,
    private val getRequestedTripTipWithCurrencyUseCase: GetTripBoostUseCase,
    private val getRequestTripRiderUseCase: GetPaymentMethodUseCase,
    private val cancelTripUseCase: CancelTripUseCase,
    private val mainViewStateHolder: MainViewStateHolder,
    private val analyticsProcessor: AnalyticsProcessor,
) : BaseViewModel2() {


    /**
     * Starts with a default state so that every update below can use !!. Kotlin runs initializers
     * in declaration order, so this line must stay above the init block, or the init calls would
     * meet an uninitialized field.
     */
    private val stateLiveData = MutableLiveData(SearchDriverScreenState())
    internal val uiState: LiveData<SearchDriverScreenState>
        get() = stateLiveData


    /**
     * Each update call writes a different field through copy, so reordering them does not change
     * the resulting state. The calls that launch coroutines return at once.
     */
    init {
        observeCreatedTripPrice()
        observeTripCategoryB2B()
        observeRequestedTip()
        observePaymentMethod()
        populateRouteStops()
        initSockets()
        handleDriverSearchTakeTooLong()
        observeRiderRequest()
        showDefaultMainState()
        logScreenView()
    }

    /**
     * Runs in viewModelScope, so a padding update still pending when the model is cleared is
     * cancelled.
     */
    fun handleAnimationEnded(animatedPaddingEnd: Int) {
        viewModelScope.launch {
            switchMapToDriverSearchModeUseCase.updatePadding(animatedPaddingEnd)
        }
    }

    // After one minute without a driver, switch to the longer search hint
    fun handleDriverSearchTakeTooLong() {
        // Because the delay runs in viewModelScope, leaving the screen before 60000 ms cancels it
        // and the hint never changes.
        viewModelScope.launch {
            delay(60000)
            stateLiveData.update {
                it!!.copy(
                    searchHintResId = R.string.diver_search_description_long
                )
            }
        }
    }

    fun initSockets() = viewModelScope.launch {
        tripProgressEventsProcessor.emitRefresh()
    }

    /**
     * Analytics and cancellation run in separate coroutines, so the event is sent whether or not
     * the cancel succeeds.
     */
    fun onClickCancelTrip() {
        viewModelScope.launch {
            analyticsProcessor.sendTripCancelledEvent()
        }
        viewModelScope.launch {
            cancelTripUseCase().collect {
                // The flag is true only while the emission is Loading, and any other state clears
                // it. Only Success hands RIDER_CANCELED to the status handler.
                stateLiveData.update { state -> state!!.copy(isCancellationInProgress = it is DataState.Loading) }
                if (it is DataState.Success) handleTripStatusUseCase.handleTripStatus(
                    TripStatus.RIDER_CANCELED
                )
            }
        }

    }

    fun observeCreatedTripPrice() {
        // Reads the price once, and a null text becomes an empty string.
        stateLiveData.update { it!!.copy(createdTripPrice = getCreatedTripPriceUseCase.getPriceText().orEmpty()) }
    }


    fun observeTripCategoryB2B() {
        stateLiveData.update { it!!.copy(isTripB2b = isTripCategoryB2BUseCase.isB2B()) }
    }

    fun observePaymentMethod() {
        stateLiveData.update { it!!.copy(paymentMethodCode = getPaymentMethodCodeUseCase.paymentDescription ?: "") }
    }

    fun observeRequestedTip() {
        stateLiveData.update {
            it!!.copy(
                boostWithCurrency = getRequestedTripTipWithCurrencyUseCase.getBoostInfo()
            )
        }
    }

    fun observeRiderRequest() {
        val rider = getRequestTripRiderUseCase()
        stateLiveData.update { it!!.copy(rider = rider) }

    }

    /**
     * Builds the stop list from the estimation if there is one, otherwise from the active trip's
     * route, and otherwise leaves it empty. Example: with three intermediate stops the list holds
     * pickup, the first two stops and destination, four entries. With none, repeat(-1) runs zero
     * times, leaving only pickup and destination.
     */
    fun populateRouteStops() {
        val tripEstimation = getTripEstimationUseCase.getTripEstimation()
        val activeTrip = getTripSessionActiveTripUseCase.getActiveTrip()
        val list = mutableListOf<Route>()
        if (tripEstimation != null) {
            list.add(Route(tripEstimation.pickupAddress, TripType.PICK_UP))
            // Every stop except the last one is added as an intermediate stop
            tripEstimation.intermediateStops.let { intermStops ->
                repeat(intermStops.size - 1) {
                    list.add(Route(intermStops[it].formattedAddress, TripType.STOP))
                }
            }
            list.add(Route(tripEstimation.destinationAddress, TripType.DESTINATION))
        } else if (activeTrip != null) list.addAll(activeTrip.route)

        stateLiveData.update { it!!.copy(stopsList = list) }
    }

    fun logScreenView() {

        analyticsProcessor.sendDriversSearchScreenEvent()
    }

    fun showDefaultMainState() {
        mainViewStateHolder.sendEvent(TripEvent.ContactsPermission)
    }

    /**
     * Tells the events processor the search is over before the base class clears.
     */
    override fun onCleared() {
        uiEventsProcessor.onDriverSearchEnded()
        super.onCleared()
    }

    companion object

}
