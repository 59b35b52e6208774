/*
 * Immutable state for the add-rider form; every field starts empty or false, so both validity
 * flags stay false until set.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider

data class AddRiderScreenState(
    val dialCode: String = "",
    val countryCode: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val isPhoneNumberCorrectlyFormatted: Boolean = false,
    val isFirstNameCorrect: Boolean = false,
)
