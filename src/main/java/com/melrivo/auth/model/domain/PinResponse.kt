package com.melrivo.auth.model.domain

/**
 * Data class representing a pin response in the auth feature
 * The response will contain the user ID, token, phone, type, and trustedDevice
 */
data class PinResponse(
    val userID: String,
    val token: String,
    val phone: String,
    val type: String,
    val trustedDevice: Boolean
)
