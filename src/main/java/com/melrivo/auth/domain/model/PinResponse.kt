/*
 * Holds a token, an optional profile and two flags; unlike PhoneResponse, every value must be
 * passed.
 */
package com.melrivo.auth.domain.model

data class PinResponse(
    val token: String,
    val userProfile: UserProfile?,
    val profileCompleted: Boolean,
    val isNewUser: Boolean
)
