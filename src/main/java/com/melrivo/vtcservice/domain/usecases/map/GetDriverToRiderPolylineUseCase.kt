/*
 * Returns the active trip's driver-to-rider polyline, or null when there is no active trip or it
 * has no driverArrivalInfo.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2

class GetDriverToRiderPolylineUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun getPolyline(): String? {
        return getTripSessionActiveTripUseCase.getActiveTrip()?.driverArrivalInfo?.polyline
    }
}
