/*
 * Promo code display data built from VOfferDetails. Missing values fall back to 0 or an empty
 * string.
 */
package com.melrivo.loyalty.ui.models

import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.ui.logic_ext.getDefaultValue

data class CodePromo(
    private val offer: VOfferDetails,
    var pointsValue: Int,
    var code: String,
    var code2: String,
) {
    constructor(offer: VOfferDetails) : this(
        offer,
        offer.offerDetails?.transactionValue ?: 0,
        offer.offerDetails?.name?.getDefaultValue() ?: "",

        offer.offerDetails?.redeems?.lastOrNull()
            ?.melrivoCouponCodes
            ?.lastOrNull()
            ?.toString() ?: "",
    )
}
