/*
 * Gson fills this service record from JSON; description and subicons are nullable, so absent keys
 * leave them null.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class TripHistoryService(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: LocalizedString,
    @SerializedName("description")
    val description: LocalizedString?,
    @SerializedName("subicons")
    val subicons: List<Subicons>?,

    )
