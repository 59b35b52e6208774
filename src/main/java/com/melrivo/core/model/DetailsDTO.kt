/*
 * Gson fills this holder from a JSON details object by the key names in @SerializedName; every
 * field is nullable, so an absent key leaves it null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class DetailsDTO(

    @SerializedName("service") val service: TripHistoryServiceDTO?,
    @SerializedName("servicetype") val serviceType: TripHistoryServiceTypeDTO?,
    @SerializedName("subicons") val subIcons: List<SubIconsDTO>?,
    @SerializedName("description") val description: LocalizedStringDTO?,
    @SerializedName("short_description") val shortDescription: LocalizedStringDTO?,
)
