/*
 * Gson reads a category's offers into two nullable lists, "regular" and "redeemed", alongside the
 * status and message fields.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class OffersByCategoryResult(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: MLString?,
    @SerializedName("regular") val regular: List<Offer>?,
    @SerializedName("redeemed") val redeemed: List<Offer>?
)
