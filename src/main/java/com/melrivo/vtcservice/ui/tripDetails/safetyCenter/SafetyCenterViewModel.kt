package com.melrivo.vtcservice.ui.tripDetails.safetyCenter

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.analytics.TripSharingAnalyticsProcessor
import com.melrivo.vtcservice.domain.analytics.events.TripSharingClickedButton
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import com.melrivo.vtcservice.domain.usecases.safetyCenter.GetPreferenceStringUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.GetTripSharingUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.ObserveTripSharingStatusUseCase
import com.melrivo.vtcservice.domain.usecases.tripSharing.StopTripSharingUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import com.melrivo.vtcservice.ui.tripDetails.SafetyCenterUIState
import com.melrivo.vtcservice.utils.createShareIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * ViewModel class for the Safety Center feature.
 *
 * This ViewModel is responsible for managing the state and actions of the Safety Center,
 * including sharing a trip, stopping a trip sharing, and making emergency calls.
 * It utilizes LiveData and StateFlow for reactive UI updates.
 *
 * @property getTripSharingUseCase The use case for getting the trip sharing URL.
 * @property stopTripSharingUseCase The use case for stopping trip sharing.
 * @property observeTripSharingStatusUseCase The use case for observing the trip sharing status.
 * @property tripSharingAnalyticsProcessor The processor for sending analytics events related to trip sharing.
 * @property getEmergencyCallNumberUseCase The use case for getting the emergency call number.
 * @property mutableIntentEvent A mutable live data containing the event that delivers the intent to share the trip.
 * @property intentEvent A live data containing the intent event for the trip sharing.
 * @property mutableSafetyCenterState A mutable state flow containing the current state of the Safety Center UI.
 * @property safetyCenterState A state flow containing the current state of the Safety Center UI.
 * @property emergencyNumber The emergency call number to contact the emergency call line.
 */
class SafetyCenterViewModel(
    private val getTripSharingUseCase: GetTripSharingUseCase,
    private val stopTripSharingUseCase: StopTripSharingUseCase,
    private val observeTripSharingStatusUseCase: ObserveTripSharingStatusUseCase,
    private val tripSharingAnalyticsProcessor: TripSharingAnalyticsProcessor,
    private val getEmergencyCallNumberUseCase: GetPreferenceStringUseCase
) : BaseViewModel2() {

    private val mutableIntentEvent = MutableLiveData<ConsumableEvent<Intent>>()
    val intentEvent: LiveData<ConsumableEvent<Intent>> = mutableIntentEvent

    private val mutableSafetyCenterState = MutableStateFlow(SafetyCenterUIState())

    val safetyCenterState = mutableSafetyCenterState.asStateFlow()

    /**
     * This stays empty until the coroutine launched in init has loaded the preference, so early
     * readers see "".
     */
    var emergencyNumber: String = ""

    init {
        observeTripSharingStatus()
        getEmergencyCallNumber()
    }

    /**
     * Set the current state of the Safety Center UI.
     *
     * @param safetyCenterUIState The new state of the Safety Center UI.
     */
    fun setSafetyCenterState(safetyCenterUIState: SafetyCenterUIState) {
        // This replaces the whole state, including the button flag that the sharing flows
        // maintain.
        mutableSafetyCenterState.value = safetyCenterUIState
    }

    /**
     * Load the emergency call number.
     */
    fun getEmergencyCallNumber() {
        viewModelScope.launch {
            emergencyNumber = getEmergencyCallNumberUseCase.loadPreference()
        }
    }

    /**
     * Stops the current trip sharing session.
     */
    fun handleStopTripSharingClick() {
        viewModelScope.launch {
            // The UI state is updated in `observeTripSharingStatus` once the status becomes STOPPED.
            stopTripSharingUseCase.stopSharing().collect()
        }
    }

    /**
     * Share the Trip by requesting the sharing data and then sending an Intent to control sharing.
     *
     * @param title The title of the shared content.
     * @param text The message text placed before the shared link.
     */
    fun handleTripSharingClicked(title: String, text: String) {

        viewModelScope.launch {

            // The analytics event is sent before the sharing data is requested, so presses are
            // counted even when the request fails.
            tripSharingAnalyticsProcessor.sendAnalyticEventShareRideDetailsButtonPressed(TripSharingClickedButton.TRIP_SHARING_RIDESCREEN)

            // Every Success emission posts a fresh share intent and shows the button. Loading and
            // error states are ignored, so a failed request changes nothing.
            getTripSharingUseCase.observeTripSharing().collect { tripSharingResult ->

                if (tripSharingResult is DataState.Success) {
                    postShareIntent(title, "$text ${tripSharingResult.data.url}")
                    // copy() keeps every other field of the current state and changes only the
                    // button flag.
                    mutableSafetyCenterState.value = safetyCenterState.value.copy(
                        isTripSharedButtonVisible = true
                    )
                }
            }

        }
    }

    /**
     * Observes the trip sharing status and updates the UI accordingly.
     */
    fun observeTripSharingStatus() {
        viewModelScope.launch {
            // Only STOPPED changes the state, hiding the button. Other statuses leave it as it is.
            observeTripSharingStatusUseCase.getStatusFlow().collect {
                if (it == TripSharingStatus.STOPPED) {
                    mutableSafetyCenterState.value = safetyCenterState.value.copy(
                        isTripSharedButtonVisible = false
                    )
                }
            }
        }
    }

    /**
     * Sends an analytics event when the user closes the Safety Center screen.
     */
    fun sendAnalyticsWhenDestroyedView() {
        // A coroutine launched after the ViewModel is cleared never runs, so call this while the
        // ViewModel is still alive.
        viewModelScope.launch {
            tripSharingAnalyticsProcessor.sendAnalyticEventCloseRideSharingOptions()
        }
    }

    /**
     * Creates a share Intent for the given title and text and posts it as an event.
     *
     * @param title The title of the shared content.
     * @param text The message to be shared.
     */
    private fun postShareIntent(title: String, text: String) {
        val intent = createShareIntent(title, text)
        // This sets value rather than calling postValue, which relies on viewModelScope running on
        // the main thread.
        mutableIntentEvent.value = ConsumableEvent(intent)
    }


}
