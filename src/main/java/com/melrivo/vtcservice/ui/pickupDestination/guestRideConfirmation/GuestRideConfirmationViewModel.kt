/*
 * Handles the two choices from the guest ride prompt and signals the screen through a LiveData
 * stream of Dismiss events. The user's own choice only dismisses. The someone-else choice first
 * logs an analytics click and resets the main state, then dismisses too.
 */
package com.melrivo.vtcservice.ui.pickupDestination.guestRideConfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.analytics.RequestForSomeoneElseAnalytics
import com.melrivo.vtcservice.domain.usecases.navigation.ResetMainStateUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2

internal class GuestRideConfirmationViewModel(
    private val showRiderSelectorScreenUseCase: ResetMainStateUseCase,
    private val bookForSomeOneElseAnalyticsProcessor: RequestForSomeoneElseAnalytics,
) : BaseViewModel2() {

    private val _event = MutableLiveData<ConsumableEvent<GuestRideConfirmationEvent>>()
    val event: LiveData<ConsumableEvent<GuestRideConfirmationEvent>> = _event

    fun handleRequestForMeClicked() {
        _event.setEventValue(GuestRideConfirmationEvent.Dismiss)
    }

    /**
     * Analytics and the state reset run before the Dismiss event is set, so both have already been
     * triggered by the time an observer reacts to it.
     */
    fun handleRequestForSomeoneElseClicked() {
        bookForSomeOneElseAnalyticsProcessor.requestForSomeoneElseButtonClicked()
        showRiderSelectorScreenUseCase.resetMainState()
        _event.setEventValue(GuestRideConfirmationEvent.Dismiss)
    }
}
