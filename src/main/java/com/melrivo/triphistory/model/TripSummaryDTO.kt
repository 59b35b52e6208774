package com.melrivo.triphistory.model

import com.melrivo.vtcservice.core.model.TripDto

data class TripSummaryDTO(
    val status: Boolean,
    val trip: TripDto
)
