/*
 * Turns a VOfferDetails into editable deal fields for display. The secondary constructor reads
 * each field from offerDetails and its reward, using 0 or an empty string when any link in the
 * chain is null. It leaves discountDescription empty for later assignment.
 */
package com.melrivo.loyalty.ui.models

import com.melrivo.loyalty.models.response.Partner
import com.melrivo.loyalty.repos.validators.VOfferDetails

data class GoodDeal(
    private val offer: VOfferDetails,
    var pointsValue: Int,
    var partnerDiscount: Int,
    var partner: Partner?,
    var discount: Int,
    var pickUp: String,
    var dropOff: String,

    var discountDescription: String

){
    /**
     * The discount multiplies the reward percentage by 100 and converts it to Int, so 0.25 becomes
     * 25; toInt truncates any remainder, and a missing percentage gives 0.
     */
    constructor(offer: VOfferDetails) : this(
        offer = offer,
        pointsValue = offer.offerDetails?.transactionValue ?: 0,
        partnerDiscount = offer.offerDetails?.reward?.partnerDiscount ?: 0,
        // The reward's partner is only kept when it is a Partner
        partner = offer.offerDetails?.reward?.partner as? Partner,
        discount = (offer.offerDetails?.reward?.lineTemplate?.percentage?.times(100))?.toInt() ?: 0,
        pickUp = offer.offerDetails?.reward?.pickUp?.address ?: "",
        dropOff = offer.offerDetails?.reward?.dropOff?.address ?: "",
        discountDescription = ""

    ){
    }
}
