/*
 * Dismisses the active trip by sending the no-drivers-available event to the main view state
 * holder, then reporting the same outcome to analytics.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.TripEvent

class ActiveTripDismissUseCase(
    private val mainViewStateHolder: MainViewStateHolder,
    private val analyticsProcessor: AnalyticsProcessor,
) {

    operator fun invoke() {
        mainViewStateHolder.sendEvent(TripEvent.NoDriversAvailable)
        analyticsProcessor.sendNoDriverAvailableEvent()
    }
}
