/*
 * Converts a trip-history destination DTO into its domain form, one field at a time.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.core.model.TripHistoryDestination
import com.melrivo.core.model.TripHistoryDestinationDTO

internal class TripHistoryDestinationMapper : DomainMapper<TripHistoryDestinationDTO, TripHistoryDestination> {
    override fun mapToDomain(apiEntity: TripHistoryDestinationDTO): TripHistoryDestination {
        return with(apiEntity) {
            // Each null field becomes an empty list or empty string, so none of these three fields
            // is null afterwards.
            TripHistoryDestination(
                coordinates = coordinates ?: listOf(),
                type = type ?: "",
                formattedAddress = formattedAddress ?: ""
            )
        }
    }
}
