package com.melrivo.dashboard.presentation.location

/**
 * Where the dashboard's address comes from: the device's current location, a place picked by hand,
 * or one of the user's saved addresses.
 */
enum class LocationType {
    CURRENT_LOCATION,
    MANUAL_LOCATION,
    SAVED_ADDRESS_LOCATION,
}
