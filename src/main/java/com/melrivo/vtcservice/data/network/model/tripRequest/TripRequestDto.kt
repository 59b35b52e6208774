/*
 * Gson body for a trip request: category, seat count, booking time, coupon, service, route,
 * estimated cost, payment, boost, business and an optional guest. Route points nest Location2 and
 * the guest nests GuestDto, so each goes through its own Gson mapping.
 */
package com.melrivo.vtcservice.data.network.model.tripRequest

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

/**
 * Every property is nullable, but only guest has a default, so callers may leave it out while
 * every other argument must be passed, even as null. With Gson's default settings, null fields are
 * left out of the JSON.
 */
data class TripRequestDto(

    @SerializedName("tripCat")
    val tripCategory: String?,

    @SerializedName("nbrPlaces")
    val nbOfPlaces: Int?,

    @SerializedName("booked")
    val bookingTime: Long?,

    @SerializedName("coupon")
    val coupon: String?,

    @SerializedName("service")
    val service: String?,

    @SerializedName("servicetype")
    val serviceType: String?,

    @SerializedName("pickup")
    val pickup: Location2?,

    @SerializedName("destination")
    val destination: Location2?,

    @SerializedName("stopsPoints")
    val intermediateStops: List<Location2>?,

    @SerializedName("estimatedCost")
    val estimatedCost: Float?,

    @SerializedName("payment_method")
    val paymentMethodCode: String?,

    @SerializedName("payment_method_id")
    val paymentMethodId: String?,

    @SerializedName("boost")
    val boostAmount: Float?,

    @SerializedName("businessId")
    val businessId: String?,

    @SerializedName("guest")
    val guest :GuestDto? = null
) {
    /**
     * Lists every field, and guest's text comes from GuestDto.toString.
     */
    override fun toString(): String =
        "RequestTripRequestDTO(tripCategory=$tripCategory, nbOfPlaces=$nbOfPlaces, bookingTime=$bookingTime" +
            ", coupon=$coupon, service=$service, serviceType=$serviceType, pickup=$pickup" +
            ", destination=$destination, intermediateStops=$intermediateStops, estimatedCost=$estimatedCost" +
            ", paymentMethodCode=$paymentMethodCode, paymentMethodId=$paymentMethodId" +
            ", boostAmount=$boostAmount, businessId=$businessId, guest=$guest)"
}
