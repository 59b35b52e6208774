/*
 * Builds a price label by choosing a cost and a currency, each preferring the requested trip over
 * the held trip, then passes both to formatPrice.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.isEnabled
import com.melrivo.vtcservice.utils.formatPrice

class GetTripPriceTextUseCase(private val activeTripStateHolder: ActiveTripStateHolder) {
    fun getPriceText(): String? {
        // The flag picks the boosted or plain estimate of the held trip. That estimate is used
        // only when the requested trip has no estimations.
        val estimatedCost = if (FeatureFlag.TIPPING_AT_CHECKOUT.isEnabled()) {
            activeTripStateHolder.trip?.estimatedCostWithBoost
        } else {
            activeTripStateHolder.trip?.estimatedCost
        }
        val requestedTrip = activeTripStateHolder.requestedTrip
        // requested trip estimations take precedence whenever present
        val estimations = requestedTrip?.serviceType?.estimations
        // If estimations exist but their estimatedCost is null, the price is null, with no
        // fallback to the held trip's estimate.
        val finalCost = if (estimations != null) estimations.estimatedCost else estimatedCost
        val price = finalCost?.let { it.format() }
        // Currency is resolved apart from cost. A requested trip without estimations can pair the
        // held trip's cost with the requested trip's currency.
        val currency = activeTripStateHolder.requestedTrip?.currency
            ?: activeTripStateHolder.trip?.currencyLabel
        return formatPrice(price, currency?.localizedString)
    }
}
