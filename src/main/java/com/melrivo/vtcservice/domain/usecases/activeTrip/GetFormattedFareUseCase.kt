/*
 * Builds the display fare of the held trip by formatting its estimated cost. It passes that cost,
 * together with the trip's currencyText, to formatPrice.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.isEnabled
import com.melrivo.vtcservice.utils.formatPrice

class GetFormattedFareUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
) {
    operator fun invoke(): String? {
        // With TIPPING_AT_CHECKOUT on, the boosted estimate is used instead of the plain one. The
        // flag is read on every call, so toggling it changes the next result.
        val estimatedCost = if (FeatureFlag.TIPPING_AT_CHECKOUT.isEnabled()) {
            activeTripStateHolder.trip?.let { it.estimatedCostWithBoost.format() }
        } else {
            activeTripStateHolder.trip?.let { it.estimatedCost.format() }
        }
        return formatPrice(
            price = estimatedCost,
            currency = activeTripStateHolder.trip?.currencyText,
        )
    }
}
