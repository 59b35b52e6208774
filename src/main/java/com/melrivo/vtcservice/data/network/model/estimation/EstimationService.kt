/*
 * Gson-parsed service in an estimate response, holding its texts, seat limit, booking window and
 * the service types that carry the prices. Data nests as EstimationCategory, then
 * EstimationService, then ServiceType2, then Estimations2.
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.LocalizedString2
import com.melrivo.vtcservice.core.model.SubIcon

class EstimationService {
    @SerializedName("booking_range")
    val bookingRange: BookingRange2? = null
    @SerializedName("description")
    val description: LocalizedString2? = null
    @SerializedName("family")
    val family: String? = null
    @SerializedName("icode")
    val icode: String? = null
    @SerializedName("id")
    val id: String? = null
    /**
     * Nullable Boolean, so null means the key was missing, which is distinct from false.
     */
    @SerializedName("is_intercity")
    val isIntercity: Boolean? = null
    @SerializedName("max_places")
    val maxPlaces: Int? = null
    @SerializedName("position")
    val position: Int? = null
    /**
     * Each ServiceType2 carries its own estimations, so prices are read per type, not per service.
     */
    @SerializedName("servicetypes")
    val serviceTypes: List<ServiceType2>? = null
    @SerializedName("short_description")
    val shortDescription: LocalizedString2? = null
    @SerializedName("subicons")
    val subicons: List<SubIcon>? = null
    @SerializedName("title")
    val title: LocalizedString2? = null
}
