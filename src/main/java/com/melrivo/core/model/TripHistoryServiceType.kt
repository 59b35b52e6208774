/*
 * Pairs a required trip-history service type id with an optional localized label and estimations.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryServiceType(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: LocalizedString?,
    @SerializedName("estimations") val estimations: Estimations?,
)
