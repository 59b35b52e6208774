package com.melrivo.home.domain.model

/**
 * UI state of the trips and orders widget.
 */
data class TripsAndOrdersWidgetUIState(
    val title: String? = null,
    val tripsAndOrders: List<TripAndOrderUIState> = emptyList()
){
    companion object{
        /**
         * Shared default with no title and an empty list.
         */
        val EMPTY = TripsAndOrdersWidgetUIState()
    }
}
