/*
 * Converts a network booking range into the domain BookingRange, replacing each missing bound with
 * the string "0.0"; the bounds stay strings.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.estimation.BookingRange2
import com.melrivo.vtcservice.domain.model.estimation.BookingRange

class BookingRangeMapper {

    fun toBookingRange(entity: BookingRange2): BookingRange {
        return BookingRange(
            minimum = entity.minimum ?: "0.0",
            maximum = entity.maximum ?: "0.0"
        )
    }
}
