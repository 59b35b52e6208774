/*
 * Pairs an offer with its earned points, using 0 when details or points are missing.
 */
package com.melrivo.loyalty.ui.models

import com.melrivo.loyalty.repos.validators.VOfferDetails

data class EarningPoints(
    private val offer: VOfferDetails,
    var points: Int
) {
    constructor(offer: VOfferDetails) : this(
        offer = offer,
        points = offer.offerDetails?.points ?: 0
    )
}
