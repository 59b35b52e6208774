/*
 * Carries the route string from rider to destination together with trip progress: the ETA, the
 * intermediate stops, the current sub-trip index and its status, and a booking time that may be
 * null.
 */
package com.melrivo.vtcservice.ui.common.model

import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.Duration2

data class PolylineRiderToDestination(
    val riderToDestinationPolyline: String?,
    val isMultiStopsTrip: Boolean,
    val eta: Duration2,
    val intermediateLocations: List<Location>,
    val currentSubTripIndex: Int,
    val currentSubTripStatus: TripStatus,
    val bookingTime: Long?
)
