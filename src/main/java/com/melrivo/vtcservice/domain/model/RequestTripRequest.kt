/*
 * Bundles the inputs for requesting a trip, from category and route to payment and booking time.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory

/**
 * Only boostAmount and rider are non-null; boostAmount has no default, and rider falls back to
 * Rider.Me when omitted.
 */
data class RequestTripRequest(
    val tripCategory: TripCategory?,
    val nbOfPlaces: Int?,
    val bookingTime: Long?,
    val coupon: String?,
    val service: String?,
    val serviceType: String?,
    val pickup: Location?,
    val destination: Location?,
    val intermediateStops: List<Location>?,
    val estimatedCost: Float?,
    val paymentMethodCode: String?,
    val paymentMethodId: String?,
    val boostAmount: Float,
    val businessId: String?,
    val rider: Rider = Rider.Me
)
