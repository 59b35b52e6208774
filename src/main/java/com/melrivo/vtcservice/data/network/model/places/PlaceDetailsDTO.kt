/*
 * Wraps a place-details reply: a result object, a status string and attributions kept as untyped
 * items.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName

data class PlaceDetailsDTO(
    @SerializedName("html_attributions") val htmlAttributions: List<Any>?,
    @SerializedName("result") val result: PlaceResult?,
    @SerializedName("status") val status: String?
)
