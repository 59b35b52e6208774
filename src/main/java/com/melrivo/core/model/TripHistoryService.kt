/*
 * Holds a trip-history service with a required id and icon list, plus an optional localized label
 * and description.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryService(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: LocalizedString?,
    @SerializedName("description") val description: LocalizedString?,
    @SerializedName("subicons") val subIcons: List<SubIcons>,
)
