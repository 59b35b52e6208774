/*
 * Holds the text resource id and the state that TripRequestButton renders.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

data class TripRequestButtonProperties(
    val titleResourceID: Int,
    val state: TripButtonState,
)
