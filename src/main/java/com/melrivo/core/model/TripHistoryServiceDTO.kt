/*
 * Gson form of a trip-history service; unlike TripHistoryService, every field here is nullable,
 * including id and subicons.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryServiceDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("label") val label: LocalizedStringDTO?,
    @SerializedName("description") val description: LocalizedStringDTO?,
    @SerializedName("subicons") val subIcons: List<SubIconsDTO>?,
)
