/*
 * Immutable bundle of inputs for a trip estimate. Every field has a default, so callers pass only
 * what they know and can change one field with copy().
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory

/**
 * Pickup and destination may be null, addresses default to empty strings rather than null, and
 * category, boost and rider fall back to B2C, Discount2.None and Rider.Me.
 */
data class TripEstimationParams(
    val pickup: Location? = null, // Can be null
    val destination: Location? = null, // Can be null
    val intermediateStops: List<Location>? = null,
    val serviceId: String? = null,
    val serviceTypeId: String? = null,
    val tripCategory: TripCategory = TripCategory.B2C,
    val coupon: String? = null,
    val bookingTime: Long? = null,
    val nbOfSeats: Int? = null,
    val pickupAddress: String = "",
    val destinationAddress: String = "",
    val paymentMethodCode: String? = null,
    val paymentMethodId: String? = null,
    val boost: Discount2 = Discount2.None,
    val businessId: String? = null,
    val rider: Rider = Rider.Me,
)
