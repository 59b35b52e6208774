/*
 * Turns a trip status into at most one analytics event sent through TripStatusAnalyticsProcessor.
 * Only DRIVER_ARRIVED, STARTED and ACCEPTED send anything.
 */
package com.melrivo.vtcservice.domain.usecases.analytics

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.analytics.TripStatusAnalyticsProcessor

class AnalyticsUseCase(
    private val tripStatusAnalyticsProcessor: TripStatusAnalyticsProcessor
) {
    suspend operator fun invoke(tripStatus: TripStatus) {
        // Every other status reaches the else branch and sends nothing, so tracking a new status
        // needs a branch here.
        when (tripStatus) {
            TripStatus.DRIVER_ARRIVED -> tripStatusAnalyticsProcessor.sendDriverArrivedEvent()
            TripStatus.STARTED -> tripStatusAnalyticsProcessor.sendTripStartedEvent()
            TripStatus.ACCEPTED -> tripStatusAnalyticsProcessor.sendTripAcceptedEvent()
            else -> Unit
        }
    }
}
