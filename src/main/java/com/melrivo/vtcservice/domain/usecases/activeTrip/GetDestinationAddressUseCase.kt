/*
 * Returns the formatted destination address of the held trip. For a multi-stop trip it uses the
 * stop at the current sub-trip index; otherwise it uses the trip's own destination.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ActiveTripStateHolder

class GetDestinationAddressUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val isMultiStopsTripUseCase: IsMultiStopsTripUseCase,
) {
    operator fun invoke(): String? {
        if (isMultiStopsTripUseCase.isMultiStops()) {
            // With no sub-trip index the result is null, with no fallback to the trip's
            // destination.
            val subTripIndex = activeTripStateHolder.trip?.subTripData?.subTripIndex ?: return null
            return activeTripStateHolder.trip?.subTripData
                ?.stopsData?.get(subTripIndex)?.destination?.formattedAddress
        }
        return activeTripStateHolder.trip?.destination?.formattedAddress
    }
}
