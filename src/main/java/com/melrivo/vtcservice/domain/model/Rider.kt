/*
 * Who takes the trip: the user, or someone else given by name and phone number.
 */
package com.melrivo.vtcservice.domain.model

sealed class Rider {

    data object Me : Rider()

    data class SomeoneElse(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String
    ) : Rider()

}
