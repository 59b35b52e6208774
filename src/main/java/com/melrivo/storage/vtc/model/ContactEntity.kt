package com.melrivo.storage.vtc.model

/**
 * A contact the rider booked a ride for, kept in storage.
 */
data class ContactEntity(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
)
