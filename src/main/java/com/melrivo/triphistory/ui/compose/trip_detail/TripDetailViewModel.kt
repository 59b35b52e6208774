/*
 * Holds the state for the trip detail screen. loadTripDetails collects a trip-details flow into
 * the LiveData screen state, and turns each successful trip into Compose state for the price,
 * experience and cancel-button sections. The two holders stay separate: uiState carries the trip
 * and the loading and error flags, while state carries the derived sections. From construction it
 * also listens for cancelled trips and fires a one-shot event when a cancelled id matches the trip
 * held in uiState. Whether a trip can be cancelled depends on its status and on the
 * booking-cancellation feature flag.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.utils.update
import com.melrivo.triphistory.FeatureKey
import com.melrivo.triphistory.TripHistory
import com.melrivo.triphistory.domain.ananlytics.TripCancelAnalytics
import com.melrivo.triphistory.domain.usecases.pricedetail.EstimatedCostResolver
import com.melrivo.triphistory.domain.usecases.pricedetail.PaymentMethodResourcesUseCase
import com.melrivo.triphistory.domain.usecases.tripDetails.TripDetailsUseCase
import com.melrivo.triphistory.model.Result
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.core.util.format
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class TripDetailViewModel(
    private val getPaymentNameAndIconUseCase: PaymentMethodResourcesUseCase,
    private val getTotalCostUseCase: EstimatedCostResolver,
    private val getTripDetailsUseCase: TripDetailsUseCase,
    private val featureFlagManager: FeatureFlagSource<FeatureKey>,
    private val cancelledBookedTripObserver : TripDetailEvents,
    private val bookingCancelAnalysisTracker : TripCancelAnalytics,
) : ViewModel(), TripHistory.TripHistoryKoinComponent {

    /**
     * Compose state, so anything reading reviewState, priceDetails or canCancel recomposes when
     * setState swaps in a new value.
     */
    private val state = mutableStateOf(TripDetailState())
    private val uiStateLive = MutableLiveData(TripDetailScreenState())
    val uiState: LiveData<TripDetailScreenState> = uiStateLive
    /**
     * Gets a new event each time the trip shown here is reported as cancelled.
     */
    private val eventTrigger = MutableLiveData<ConsumableEvent<Unit>>()
    var events: MutableLiveData<ConsumableEvent<Unit>> = eventTrigger
    val reviewState: ExperienceSectionState get() = this.state.value.experienceSectionState
    val priceDetails: PriceSectionState get() = this.state.value.priceSectionState
    val canCancel: Boolean get() = this.state.value.cancelButtonState

    init {
        observeTripIdChanges()
    }

    fun getState(): TripDetailState {
        return state.value
    }

    /**
     * Each call starts a new collection in viewModelScope that lasts until the ViewModel is
     * cleared. Collections started by earlier calls keep running.
     */
    fun loadTripDetails(tripId: String) {
        getTripDetailsUseCase.getTripDetails(tripId)
            .onEach { result ->
                when (result) {
                    is Result.Idle, is Result.Loading -> {
                        uiStateLive.update { it.copy(isLoading = true, shouldShowError = false) }
                    }
                    is Result.Success -> {
                        // The trip is stored before the sections are rebuilt, and the cancellation
                        // observer compares against this stored trip.
                        uiStateLive.update { it.copy(trip = result.data, isLoading = false, shouldShowError = false) }
                        updateStateWithTrip(result.data)
                    }
                    is Result.Error -> {
                        // Clearing the trip means later cancellation events match nothing. The
                        // section state keeps the values from the last success.
                        uiStateLive.update { it.copy(trip = null, isLoading = false, shouldShowError = true) }
                    }
                }
            }.launchIn(viewModelScope)
    }

    // Fires an event when the trip shown on this screen gets cancelled elsewhere.
    private fun observeTripIdChanges() {
        viewModelScope.launch {
            cancelledBookedTripObserver.tripEvents.collectLatest { cancelledTrip ->
                val currentTripId = uiState.value?.trip?.id
                if (cancelledTrip.id == currentTripId) {
                    eventTrigger.update { ConsumableEvent(Unit) }
                }
            }
        }
    }

    /**
     * Only records the start of a cancellation with the tracker. Neither state holder changes.
     */
    fun onCancelButtonClicked(id: String) {
        viewModelScope.launch {
            bookingCancelAnalysisTracker.trackCancelStarted(id)
        }
    }

    private fun setState(newState: TripDetailState) {
        state.value = newState
    }

    /**
     * Booked trips hide the experience section. A missing review gives a rating of 0 and empty
     * comment strings.
     */
    private fun toReviewState(trip: Trips): ExperienceSectionState {
        val review = trip.riderReview
        return ExperienceSectionState(
            shouldShowExperienceSection = !trip.isBooked,
            rating = review?.rating ?: 0,
            predefinedComment = review?.predefinedComments ?: "",
            ratingComment = review?.comment ?: ""
        )
    }

    private fun toPriceDetails(trip: Trips): PriceSectionState {
        val price = (getTotalCostUseCase.getEstimatedCost(trip)).format()
        // Falls back to the raw currency field when there is no localized label, so every label
        // reads "<amount> <unit>".
        val unit = trip.currencyLabel?.localizedString ?: trip.currency
        val estimatedPriceLabel = "$price $unit"

        val tipLabel = "${trip.tip.amount.format()} $unit"
        val boostLabel = "${trip.boost.format()} $unit"

        val paymentNameAndIcon = getPaymentNameAndIconUseCase.getPaymentResources(
            trip.epay?.method
        )

        return PriceSectionState(
            price = estimatedPriceLabel,
            paymentIconResource = paymentNameAndIcon.second,
            paymentMethodNameResource = paymentNameAndIcon.first,
            tipAmount = tipLabel,
            boostAmount = boostLabel,
            showTipSection = trip.tip.amount > 0.0f,
            showBoostSection = trip.boost > 0.0f
        )
    }

    internal fun updateStateWithTrip(trip: Trips) {
        setState(
            state.value.copy(
                priceSectionState = toPriceDetails(trip),
                experienceSectionState = toReviewState(trip),
                cancelButtonState = isCancellableStatus(trip.status)
            )
        )
    }

    // Unknown statuses fall back to UNKNOWN and are never cancellable.
    internal fun isCancellableStatus(tripStatus:String):Boolean{
        // valueOf is case-sensitive, so "pending" maps to UNKNOWN and gives false. "PENDING" gives
        // true only while BOOKING_CANCELLATION is enabled.
        val status = runCatching { TripStatus.valueOf(tripStatus) }.getOrDefault(TripStatus.UNKNOWN)
        return (status == TripStatus.PENDING || status == TripStatus.BOOK_CONFIRMED) &&
                featureFlagManager.isEnabled(FeatureKey.BOOKING_CANCELLATION)
    }

    /**
     * Replaces only the trip in the screen state. The sections in state are rebuilt only through
     * updateStateWithTrip.
     */
    internal fun showTrip(trip: Trips) {
        uiStateLive.update { it.copy(trip = trip) }
    }
}
