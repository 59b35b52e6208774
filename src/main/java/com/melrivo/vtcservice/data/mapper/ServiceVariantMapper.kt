/*
 * Reduces a list of variant codes to a single BookingType; toAvailability simply delegates to
 * resolveAvailability.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.domain.model.estimation.BookingType

object ServiceVariantMapper {

    fun toAvailability(variantsList: List<String>): BookingType {
        return resolveAvailability(variantsList)
    }

    // "R" marks the real-time variant, "B" the booking variant
    fun resolveAvailability(variantsList: List<String>): BookingType {
        // The checks run in order: ["B", "R"] fails both single-code tests and gives
        // AvailableOnBookingAndOnRealTime, while an empty list falls through to RealTimeOnly.
        return when {
            variantsList.size == 1 && variantsList.contains("R") -> BookingType.RealTimeOnly
            variantsList.size == 1 && variantsList.contains("B") -> BookingType.BookingOnly
            variantsList.contains("R") -> BookingType.AvailableOnBookingAndOnRealTime
            else -> BookingType.RealTimeOnly
        }
    }
}
