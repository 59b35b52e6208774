/*
 * Returns the active trip's currencyLabel, or LocalizedString.EMPTY when no trip is active or the
 * label is null.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.model.domain.LocalizedString

class GetTripStatusTextUseCase(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun getStatusText(): LocalizedString =
        getTripSessionActiveTripUseCase.getActiveTrip()?.currencyLabel ?: LocalizedString.EMPTY
}
