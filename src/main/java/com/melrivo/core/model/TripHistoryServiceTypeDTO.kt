/*
 * Gson form of a trip-history service type, with id, label and estimations all nullable.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryServiceTypeDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("label") val label: LocalizedStringDTO?,
    @SerializedName("estimations") val estimations: EstimationsDTO?,
)
