/*
 * Themed entry point for the trip request buttons. Properties, date state and fragment reach
 * TripRequestButtonContent unchanged, and that composable wires the clicks to the view model's
 * request, booking-time and cancel handlers.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.vtcservice.ui.requestTrip.compose.DateUiState
import com.melrivo.vtcservice.ui.requestTrip.compose.TripRequestButtonProperties

@Composable
internal fun RequestTripFragment.TripRequestButtonTheme(
    properties: TripRequestButtonProperties,
    dateState: DateUiState,
    fragment: RequestTripFragment
) {
    // Calling TripRequestButtonContent directly would skip MelrivoTheme, so callers go through this
    // wrapper.
    MelrivoTheme {
        TripRequestButtonContent(properties, dateState, fragment)
    }
}
