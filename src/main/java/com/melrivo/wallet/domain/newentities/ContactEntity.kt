/*
 * Immutable contact record holding id, name and phone number as strings.
 */
package com.melrivo.wallet.domain.newentities

data class ContactEntity(
    val id: String,
    val name: String,
    val phoneNumber: String,
)
