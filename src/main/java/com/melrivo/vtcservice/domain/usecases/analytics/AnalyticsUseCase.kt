package com.melrivo.vtcservice.domain.usecases.analytics

import com.melrivo.vtcservice.core.enums.TripStatus2
import com.melrivo.vtcservice.domain.analytics.TripStatusAnalyticsProcessor

class AnalyticsUseCase(
    private val tripStatusAnalyticsProcessor: TripStatusAnalyticsProcessor
) {
    suspend operator fun invoke(tripStatus: TripStatus2) {
        // Only DRIVER_ARRIVED, STARTED and ACCEPTED send events; every other status is silently
        // ignored.
        when (tripStatus) {
            TripStatus2.DRIVER_ARRIVED -> tripStatusAnalyticsProcessor.sendDriverArrivedEvent()
            TripStatus2.STARTED -> tripStatusAnalyticsProcessor.sendTripStartedEvent()
            TripStatus2.ACCEPTED -> tripStatusAnalyticsProcessor.sendTripAcceptedEvent()
            else -> Unit
        }
    }
}
