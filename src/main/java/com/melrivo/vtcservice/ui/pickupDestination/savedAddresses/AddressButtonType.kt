package com.melrivo.vtcservice.ui.pickupDestination.savedAddresses

/** What a saved-addresses button does: add a home, work or other address, or pick a saved one. */
enum class AddressButtonType {
    ADD_HOME,
    ADD_WORK,
    ADD_OTHER,
    SAVED_ADDRESS,
}
