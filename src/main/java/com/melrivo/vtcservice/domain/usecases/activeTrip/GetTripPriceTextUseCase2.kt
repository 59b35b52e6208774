/*
 * Formats the active trip's waiting-time price together with its currency text through
 * formatPrice.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.utils.formatPrice

class GetTripPriceTextUseCase2(
    private val getTripSessionActiveTripUseCase: GetActiveTripUseCase2,
) {
    fun getTripPriceText(): String {
        // Both values are null when there is no active trip or the field is missing.
        val waitingTimePrice: String? =
            getTripSessionActiveTripUseCase.getActiveTrip()?.serviceInfo?.waitingTimePrice?.toString()
        val currencyText: String? = getTripSessionActiveTripUseCase.getActiveTrip()?.currencyText

        return formatPrice(waitingTimePrice, currencyText)
    }
}
