/*
 * Maps the multi-stop check response to MultiStopAvailabilityInfo, treating a missing max-stops
 * count as 0 and missing availability as unavailable.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.CheckMultiStopResponse
import com.melrivo.vtcservice.domain.model.MultiStopAvailabilityInfo

class StopsAvailabilityMapper() {
    fun toStopsAvailability(entity: CheckMultiStopResponse): MultiStopAvailabilityInfo {
        return MultiStopAvailabilityInfo(
            maxStops = entity.maxStops ?: 0,
            isAvailable = entity.availability ?: false
        )
    }
}
