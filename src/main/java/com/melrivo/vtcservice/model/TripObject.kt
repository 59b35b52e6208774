/*
 * Describes a trip request whose fields Gson maps to the JSON keys given by @SerializedName:
 * seats, booking value, coupon, service, pickup, destination, stops, estimated cost and payment
 * method.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Location

/**
 * Every field is nullable with a null default, so an instance can be created empty and filled in
 * later.
 */
data class TripObject(
    @SerializedName("nbrPlaces")
    var nbrePlaces: Int? = null,
    @SerializedName("booked")
    var booked: Long? = null,
    @SerializedName("coupon")
    var coupon: String? = null,
    @SerializedName("service")
    var service: String? = null,
    @SerializedName("servicetype")
    var serviceType: String? = null,
    @SerializedName("pickup")
    var pickup: Location? = null,
    @SerializedName("destination")
    var destination: Location? = null,
    @SerializedName("stopsPoints")
    var stopsPoints: ArrayList<Location>? = null,
    @SerializedName("estimatedCost")
    var estimatedCost: Float? = null,
    @SerializedName("payment_method")
    var payementMethod: String? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null
)
