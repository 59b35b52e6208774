package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase

/**
 * Retrieves whether the current trip is B2B or not
 */
class IsTripB2BUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
) {
    /**
     * Returns true if the current trip is B2B
     */
    fun isB2B(): Boolean {
        val cachedActiveTrip = getTripSessionActiveTripUseCase.getActiveTrip()
        // A cached active trip always decides. Estimation params are read only when there is no
        // active trip.
        if (cachedActiveTrip != null) {
            return cachedActiveTrip.isTripB2B
        } else {
            // True only for TripCategory.B2B. Any other category counts as not B2B.
            return getTripEstimationParamsUseCase.getTripEstimationParams().tripCategory == TripCategory.B2B
        }

    }
}
