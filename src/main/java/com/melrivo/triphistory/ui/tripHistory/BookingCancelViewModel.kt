/*
 * Backs the cancel-booking confirmation: it logs analytics, runs the cancellation use case and
 * reports the outcome to the screen and to the hosting sheet. The host must assign trip before
 * calling onBackdropAppears or onProceedClicked, because both do nothing while it is null.
 * Progress goes out through the state StateFlow. The result LiveData carries one-shot close
 * signals that the sheet turns into dismiss(). A successful cancellation also passes the trip to
 * the shared TripDetailEvents.
 */
package com.melrivo.triphistory.ui.tripHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.triphistory.domain.ananlytics.TripCancelAnalytics
import com.melrivo.triphistory.domain.usecases.bookingCancel.CancelBookingUseCase
import com.melrivo.triphistory.model.Result
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailEvents
import com.melrivo.triphistory.ui.compose.trip_detail.model.TripDetailState
import com.melrivo.vtcservice.core.model.domain.Trips
import com.melrivo.vtcservice.core.util.ConsumableEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BookingCancelViewModel(
    private val cancelBookingTripUseCase: CancelBookingUseCase,
    private val cancelledBookedTripObserver: TripDetailEvents,
    private val bookingCancelAnalysisTracker: TripCancelAnalytics
) : ViewModel() {

    var trip: Trips? = null

    private val mutableState = MutableStateFlow<TripDetailState>(TripDetailState.None)
    val state: StateFlow<TripDetailState> = mutableState

    private val mutableResult = MutableLiveData<ConsumableEvent<Unit>>()
    val result: LiveData<ConsumableEvent<Unit>>
        get() = mutableResult

    fun onBackdropAppears() {
        viewModelScope.launch {
            trip?.let {
                bookingCancelAnalysisTracker.trackCancelConfirmationDisplayed(tripID = it.id)
            }
        }
    }

    /**
     * Lets the screen close the sheet without cancelling. It feeds the same result stream as a
     * successful cancel, so the sheet cannot tell the two cases apart.
     */
    fun emitDismiss() {
        mutableResult.value = ConsumableEvent(Unit)
    }

    fun onProceedClicked() {
        viewModelScope.launch {
            // Copying the trip into a local keeps the same instance for the analytics call, the
            // cancellation and the success event.
            val trip = trip ?: return@launch
            bookingCancelAnalysisTracker.trackCancelYesClicked(tripID = trip.id)
            mutableState.emit(TripDetailState.Loading)
            cancelBookingTripUseCase.cancelBooking(trip)
                .collect { result ->
                    when (result) {
                        is Result.Idle, is Result.Loading -> {
                            // Idle is shown as Loading too, so the screen keeps showing progress
                            // until the flow reaches Error or Success.
                            mutableState.value = TripDetailState.Loading
                        }
                        is Result.Error -> {
                            mutableState.value = TripDetailState.Error
                        }
                        is Result.Success -> {
                            cancelledBookedTripObserver.emitTrip(trip)
                            mutableState.value = TripDetailState.Success
                            mutableResult.value = ConsumableEvent(Unit)
                        }
                    }
                }
        }
    }
}
