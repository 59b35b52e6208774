/*
 * Maps one page of trip history. The page and pages values are kept as given, and each trip is
 * converted in order by the injected TripsMapper.
 */
package com.melrivo.triphistory.mapper

import com.melrivo.triphistory.model.TripHistory
import com.melrivo.triphistory.model.TripHistoryDTO

class TripsPageMapper(private val tripsMapper: TripsMapper) {
    fun toTripsPage(apiEntity: TripHistoryDTO): TripHistory {
        return TripHistory(
            page = apiEntity.page,
            trips = apiEntity.trips.map {
                tripsMapper.toTrips(it)
            },
            pages = apiEntity.pages
        )
    }
}
