/*
 * Immutable rider list, plus the selected rider or null when none.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

data class RiderSelectorScreenState(
    val items: List<RiderSelectorState> = listOf(),
    val selectedItem: RiderSelectorState? = null,
)
