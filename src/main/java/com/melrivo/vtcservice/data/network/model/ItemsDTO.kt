/*
 * Gson maps the JSON "items" array onto a list of CancelReasonDTO entries.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class ItemsDTO (
    @SerializedName("items")
    val cancelReasonsListDTO: List<CancelReasonDTO>
)
