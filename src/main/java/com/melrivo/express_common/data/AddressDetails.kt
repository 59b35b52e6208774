package com.melrivo.express_common.data

/** The parts of an address that the user types in or the geocoder gives. */
data class AddressDetails(
    val country: String = "",
    val city: String = "",
    val building: String = "",
    val floor: String = "",
    val door: String = "",
)
