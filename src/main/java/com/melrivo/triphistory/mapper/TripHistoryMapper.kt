/*
 * Converts a paged trip-history DTO into its domain form, copying page and pages unchanged and
 * handing the raw trip list to getTrips for conversion.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.model.TripHistory
import com.melrivo.triphistory.model.TripHistoryDTO
import com.melrivo.triphistory.util.getTrips

internal class TripHistoryMapper : DomainMapper<TripHistoryDTO, TripHistory> {
    override fun mapToDomain(apiEntity: TripHistoryDTO): TripHistory {
        return with(apiEntity) {
            TripHistory(
                page = page,
                trips = getTrips(trips),
                pages = pages
            )
        }
    }
}
