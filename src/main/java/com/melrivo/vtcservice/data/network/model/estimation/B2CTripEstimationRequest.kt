/*
 * Request body for a consumer trip price estimate, serialized with Gson. It has no trip category
 * or business id, unlike the business request, and adds coupon, seat count, payment method and
 * boost.
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

/**
 * Only serviceId and serviceTypeId default to null, so every other argument must be passed, even
 * as null; nbrePlaces goes out under the key nbrPlaces.
 */
data class B2CTripEstimationRequest(
    @SerializedName("pickup")
    val pickup: Location2?,
    @SerializedName("destination")
    val destination: Location2?,
    @SerializedName("stopsPoints")
    val intermediateStops: List<Location2>?,
    @SerializedName("service")
    val serviceId: String? = null,
    @SerializedName("servicetype")
    val serviceTypeId: String? = null,
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("booked")
    val bookingTime: Long?,
    @SerializedName("nbrPlaces")
    val nbrePlaces: Int?,
    @SerializedName("payment_method")
    val paymentMethodCode: String?,
    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
    @SerializedName("boost")
    val boostAmount: Float?
)
