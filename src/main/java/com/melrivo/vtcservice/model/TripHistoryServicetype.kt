/*
 * Gson maps a service type's JSON onto this class, and its nullable estimations may be missing.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class TripHistoryServicetype(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: LocalizedString,
    @SerializedName("estimations")
    val estimations: Estimations?,

    )
