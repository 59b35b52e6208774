/*
 * Builds the remote trip-history paging source, passing the booked flag and status filter through
 * unchanged.
 */
package com.melrivo.triphistory.paging

import com.melrivo.triphistory.data.TripHistoryRepository

class TripHistoryPagingSourceFactory(private val repository: TripHistoryRepository) {
    fun createPagingSource(isBooked: Boolean, tripStatus: String) =
        TripHistoryRemotePagingSource(repository, isBooked, status = tripStatus)
}
