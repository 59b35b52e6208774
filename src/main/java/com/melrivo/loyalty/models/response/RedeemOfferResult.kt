/*
 * Wraps a redeem response that holds a status, a message of unfixed type, offer data and the
 * redeems list, and exposes accessors for the parts callers read.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class RedeemOfferResult(

    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("message")
    internal val _message: Any?,
    @SerializedName("data")
    internal val _data: List<RedeemedOfferData>?,

    @SerializedName("redeems")
    private val redeems: List<Redeem>?,
    @SerializedName("express_coupon_codes")
    val expressCouponCodes: List<Any?>?,
    @SerializedName("melrivo_coupon_codes")
    val melrivoCouponCodes: List<Any?>?
) {

    /**
     * Reads only the first data entry; a null or empty list gives null.
     */
    fun getRedeemData() = _data?.firstOrNull()
    /**
     * Returns the newest-positioned redeem, or null when the list is null or empty.
     */
    fun getLastRedeem() = redeems?.lastOrNull()

    fun getType(): String {
        // Gives an empty string when data is null or empty or any step in the chain is null.
        return _data?.firstOrNull()?.type?.name ?: ""
    }
}
