/*
 * Immutable value holding a contact's id, name and phone number.
 */
package com.melrivo.wallet.domain.models

data class NewContact(
    val id: String,
    val name: String,
    val phoneNumber: String,
)
