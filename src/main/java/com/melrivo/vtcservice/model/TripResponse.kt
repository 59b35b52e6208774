/*
 * Holds a trip response read by Gson and resolves the chosen estimations by walking the nested
 * families list: the family matching serviceFamilyID, then its service matching serviceID, then
 * that service's type matching serviceTypeID.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Destination
import com.melrivo.core.model.Estimations
import com.melrivo.core.model.Pickup

data class TripResponse(
    @SerializedName("trip_id")
    val tripID: String,
    @SerializedName("estimation")
    val estimation: Estimation?,
    @SerializedName("polyline")
    val polyline: String,
    @SerializedName("pickup")
    val pickup: Pickup,
    @SerializedName("destination")
    val destination: Destination,
    @SerializedName("country")
    val country: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("service")
    val serviceID: String,
    @SerializedName("servicetype")
    val serviceTypeID: String,
    @SerializedName("serviceFamily")
    val serviceFamilyID: String?,
    @SerializedName("booking")
    val booking: Booking,
    @SerializedName("ServicesDetailed")
    val families: List<ServicesFamily>
){
    /**
     * single throws if no entry or more than one entry matches, so each getter below fails this
     * way on missing or duplicate ids.
     */
    fun getServiceFamily() = families.single { it.id == serviceFamilyID }
    fun getService(): Service = getServiceFamily().services.single {
        it.id == serviceID
    }
    fun getServiceType(): Servicetype = getService().servicetypes.single {
        it.id == serviceTypeID
    }
    /**
     * Each call re-runs all three lookups starting from families.
     */
    fun getEstimations(): Estimations = getServiceType().estimations
}
