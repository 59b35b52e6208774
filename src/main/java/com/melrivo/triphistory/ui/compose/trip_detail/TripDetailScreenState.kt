/*
 * Screen status: trip stays null until set, and both flags default to false.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

import com.melrivo.vtcservice.core.model.domain.Trips

data class TripDetailScreenState(
    val trip: Trips? = null,
    val isLoading: Boolean = false,
    val shouldShowError: Boolean = false
)
