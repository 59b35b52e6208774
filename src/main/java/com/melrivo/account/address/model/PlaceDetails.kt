/*
 * Gson model of a place-details reply: attributions, a single Result and a status string.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class PlaceDetails(
    @SerializedName("html_attributions")
    val htmlAttributions: List<Any>,
    @SerializedName("result")
    val result: Result,
    @SerializedName("status")
    val status: String
)
