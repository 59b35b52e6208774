/*
 * Gson request body sending an offer id with a position list.
 */
package com.melrivo.loyalty.models.request

import com.google.gson.annotations.SerializedName

data class OfferArg(
    @SerializedName("offer")
    val id:String,
    @SerializedName("position")
    val position:List<String>
)
