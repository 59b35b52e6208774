/*
 * Carries a trip estimate: both addresses, any intermediate stops, the eta, the route polyline,
 * the available service families and the ids selected by default.
 */
package com.melrivo.vtcservice.domain.model.estimation

import com.melrivo.vtcservice.core.model.Stop

data class TripEstimation(
    val pickupAddress: String,
    val destinationAddress: String,
    val intermediateStops: List<Stop>,
    val eta: Long,
    val serviceFamilies: List<ServiceFamily>,
    val polyline: String,
    val defaultServiceFamilyId: String,
    val defaultServiceId: String,
    val defaultServiceTypeId: String,
)
