/*
 * Groups trip-detail section states, each defaulting to its own default state, with
 * cancelButtonState false.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

data class TripDetailState(
    val priceSectionState: PriceSectionState = PriceSectionState(),
    val experienceSectionState: ExperienceSectionState = ExperienceSectionState(),
    val cancelButtonState: Boolean = false
)
