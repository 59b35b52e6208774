package com.melrivo.auth.model.domain

/**
 * Data class representing a phone entity in the auth feature
 */
data class Phone(
    val phone: String,
    val deviceID: String
)
