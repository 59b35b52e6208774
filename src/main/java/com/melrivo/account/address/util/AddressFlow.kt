package com.melrivo.account.address.util

/**
 * Why the map was opened: to add a new saved address, or to pick a location by hand.
 */
enum class AddressFlow {
    ADD_NEW_ADDRESS_FLOW,
    SELECT_MANUAL_LOCATION_FLOW
}
