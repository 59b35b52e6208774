/*
 * Pairs an offer with mutable point and reward amounts; the secondary constructor reads both from
 * the offer details, using zero when either is missing.
 */
package com.melrivo.loyalty.ui.models

import com.melrivo.loyalty.repos.validators.VOfferDetails

data class Points(
    private val offer: VOfferDetails,
    var pointsValue: Int,
    var rewardAmount: Int
) {
    constructor(offer: VOfferDetails) : this(
        offer,
        offer.offerDetails?.transactionValue ?: 0,
        offer.offerDetails?.reward?.amount ?: 0
    )
}
