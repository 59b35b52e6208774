/*
 * Assembles one MapData snapshot from the active trip, the trip estimation, the cached nearby
 * drivers, the selected service and the estimation params, so the map is drawn from a single
 * value. Where both an active trip and an estimation supply a field, the active trip's value is
 * used for the ETA and the estimation's for intermediate stops, and most absent pieces become
 * fixed defaults rather than null.
 */
package com.melrivo.vtcservice.domain.usecases.map

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.model.Duration2
import com.melrivo.vtcservice.domain.model.MapData
import com.melrivo.vtcservice.domain.model.NearbyDrivers
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase

class GetMapDataUseCase(
    private val getDriverToRiderPolylineUseCase: GetDriverToRiderPolylineUseCase,
    private val getRiderToDestinationPolylineUseCase: GetRiderToDestinationPolylineUseCase,
    private val isMultiStopsTripUseCase: IsMultiStopsTripUseCase,
    private val getCachedNearbyDriversUseCase: GetCachedNearbyDriversUseCase,
    private val getTripEstimationUseCase: GetTripEstimationUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val getActiveTripUseCase: GetActiveTripUseCase2,
    private val getSelectedServiceUseCase: GetSelectedServiceUseCase,
) {

    /**
     * Built afresh on every call from current state. Intermediate stops come from the estimation
     * first, else from the active trip's stops, dropping entries with a null location; e.g.
     * estimation stops [A, no-location, B] give [A, B] and the trip is not consulted. With no trip
     * and no estimation: subTripIndex -1, status UNKNOWN, durations Instant2, empty stops, and
     * nearby drivers included in bounds.
     */
    fun getMapData() = MapData(
        driverToRiderPolyline = getDriverToRiderPolylineUseCase.getPolyline(),
        riderToDestinationPolyline = getRiderToDestinationPolylineUseCase.getPolyline(),
        isMultiStopsTrip = isMultiStopsTripUseCase.isMultiStops(),
        nearbyDriversInfo = getCachedNearbyDriversUseCase.getCachedNearbyDrivers()
            ?: NearbyDrivers(Duration2.Instant2, emptyList()),
        intermediateLocations = getTripEstimationUseCase.getTripEstimation()?.intermediateStops
            ?.mapNotNull { it.location }
            ?: getActiveTripUseCase.getActiveTrip()?.subTripData?.stopsData
                ?.mapNotNull { it.destination?.location }
            ?: emptyList(),
        currentSubTripIndex = getActiveTripUseCase.getActiveTrip()?.subTripData?.subTripIndex ?: -1,
        currentSubTripStatus = getActiveTripUseCase.getActiveTrip()?.subTripData?.currentSubTripStatus
            ?: TripStatus.UNKNOWN,
        eta = getActiveTripUseCase.getActiveTrip()?.run {
            // Any active trip supplies the ETA, converted with toInt into whole Seconds.
            Duration2.Seconds(estimatedEta.toInt())
        } ?: getTripEstimationUseCase.getTripEstimation()?.run {
            // Reached only when there is no active trip; with neither, the result is Duration2.Instant2.
            Duration2.Seconds(eta.toInt())
        } ?: Duration2.Instant2,
        includeNearbyDriversIntoBounds = getActiveTripUseCase.getActiveTrip() == null,
        driverToRiderEstimatedTime = getActiveTripUseCase.getActiveTrip()?.driverArrivalInfo?.run {
            // Driver-to-rider time has no estimation fallback: without an active trip carrying
            // driverArrivalInfo it is Instant2.
            Duration2.Seconds(
                estimatedTime.toInt()
            )
        } ?: Duration2.Instant2,
        overriddenNearbyDriversIcon = getSelectedServiceUseCase.getSelectedService()?.mapIcon,
        bookingTime = getTripEstimationParamsUseCase.getTripEstimationParams().bookingTime
    )
}
