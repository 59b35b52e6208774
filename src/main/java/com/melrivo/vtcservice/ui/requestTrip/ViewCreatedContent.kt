/*
 * Composable that shows ErrorScreen for the view model's estimationError. ErrorTypeHandler
 * forwards the callback's error type back to the view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.ui.requestTrip.compose.ErrorScreen

@Composable
internal fun RequestTripFragment.ViewCreatedContent(fragment: RequestTripFragment) {
    ErrorScreen(
        viewModelOf().estimationError,
        ErrorTypeHandler(fragment)
    )
}
