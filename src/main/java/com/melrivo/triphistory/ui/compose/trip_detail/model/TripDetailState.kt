/*
 * Four fixed screen states for a trip detail view, each a singleton carrying no data.
 */
package com.melrivo.triphistory.ui.compose.trip_detail.model

sealed class TripDetailState {
    data object Loading : TripDetailState()
    data object Success : TripDetailState()
    data object Error : TripDetailState()
    data object None : TripDetailState()
}
