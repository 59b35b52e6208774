/*
 * Pairs a flag for whether multi-stop trips are available with a maximum stop count.
 */
package com.melrivo.vtcservice.domain.model

data class MultiStopAvailabilityInfo(
    val maxStops: Int,
    val isAvailable: Boolean,
) {
    override fun toString(): String = "MultiStopAvailabilityInfo(maxStops=$maxStops, isAvailable=$isAvailable)"
}
