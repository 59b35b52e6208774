/*
 * Body of getTripDetails, pairing a status flag with one trip.
 */
package com.melrivo.triphistory.model

import com.melrivo.vtcservice.core.model.TripDTO

data class TripSummaryDTO(
    val status: Boolean,
    val trip: TripDTO
)
