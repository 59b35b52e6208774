package com.melrivo.triphistory.model

import com.melrivo.vtcservice.core.model.domain.Trips

/**
 * Page of history in domain form, holding Trips where TripHistoryDTO holds TripDTO.
 */
data class TripHistory(
    val page: Int,
    val trips: List<Trips>,
    val pages: Int
)
