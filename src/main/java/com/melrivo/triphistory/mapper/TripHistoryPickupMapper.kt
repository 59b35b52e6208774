/*
 * Converts a trip-history pickup DTO into its domain form, following the same pattern as the
 * destination mapper.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.TripHistoryPickup
import com.melrivo.core.model.TripHistoryPickupDTO

internal class TripHistoryPickupMapper : DomainMapper<TripHistoryPickupDTO, TripHistoryPickup> {
    override fun mapToDomain(apiEntity: TripHistoryPickupDTO): TripHistoryPickup {
        return with(apiEntity) {
            // A null coordinates list becomes an empty list, and a null type or address becomes an
            // empty string.
            TripHistoryPickup(
                coordinates = coordinates ?: listOf(),
                type = type ?: "",
                formattedAddress = formattedAddress ?: ""
            )
        }
    }
}
