/*
 * Gson maps nested JSON objects into the service and service-type DTOs, a sub-icon list and two
 * description values, all nullable; the short_description key fills shortDescription.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class DetailsDTO(
    @SerializedName("service") val service:TripHistoryServiceDTO?,
    @SerializedName("servicetype") val serviceType:TripHistoryServiceTypeDTO?,
    @SerializedName("subicons") val subIcons:List<SubIcon>?,
    @SerializedName("description") val description:LocalizedString2?,
    @SerializedName("short_description") val shortDescription:LocalizedString2?,)
