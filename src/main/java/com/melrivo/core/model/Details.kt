/*
 * Gson model for trip-history details: service, service type, sub-icons, and localized long and
 * short descriptions. Every field is nullable, so any key may be missing from the JSON.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("service")
    val service: TripHistoryService?,
    @SerializedName("servicetype")
    val serviceType: TripHistoryServiceType?,
    @SerializedName("subicons")
    val subIcons: List<SubIcons>?,
    @SerializedName("description")
    val description: LocalizedString?,
    @SerializedName("short_description")
    val shortDescription: LocalizedString?
)
