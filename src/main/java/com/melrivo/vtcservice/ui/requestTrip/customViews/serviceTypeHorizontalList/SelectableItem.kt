package com.melrivo.vtcservice.ui.requestTrip.customViews.serviceTypeHorizontalList

/** One entry of the service type list: its id, the label shown, and whether it is selected. */
data class SelectableItem(
    val id: String,
    val label: String,
    var isSelected: Boolean = false,
)
