package com.melrivo.auth.model.domain

/**
 * Data class representing a phone response in the auth feature
 */
data class PhoneResponse(
    val timer: Int = -1,
    val date: Long = -1,
    val message: String = "",
    val trustedDevice: Boolean = false,
    val userID: String = "",
    val token: String = "",
    val phone: String = "",
    val type: String = "",
    val authCacheKey: String = ""
)
