/*
 * Gson model of the offers reply: promoted offers as a flat list, regular ones grouped by
 * category, every field nullable.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class AllOffersResults(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("message")
    val message: MLString?,
    @SerializedName("promoted")
    val promoted: List<Offer>?,
    @SerializedName("regular")
    val regular: List<RegularCategory>?
)
