/*
 * Lists the rider options for the selector: an unnamed someone else, a saved contact with name and
 * phone, or self with phone.
 */
package com.melrivo.vtcservice.ui.pickupDestination.riderSelector

sealed class RiderSelectorState {
    data object SomeoneElse: RiderSelectorState()
    data class SavedContact(
        val firstName: String,
        val lastName: String,
        val phone: String
    ): RiderSelectorState()
    data class Me(val phone: String): RiderSelectorState()
}
