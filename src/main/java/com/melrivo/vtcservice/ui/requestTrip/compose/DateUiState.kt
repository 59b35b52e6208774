/*
 * Models the date area's UI states: idle, loading, or ready with date and month strings.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

sealed class DateUiState {
    object Idle : DateUiState()
    object Loading : DateUiState()
    data class Ready(val date: String, val month: String) : DateUiState()
}
