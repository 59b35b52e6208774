/*
 * Holds the reply to a phone step; every property has a default, so callers may set only some.
 */
package com.melrivo.auth.domain.model

data class PhoneResponse(
    val timer: Int = -1,
    val date: Long = -1L,
    val message: String = "",
    val trustedDevice: Boolean = false,
    val token: String = "",
    val userProfile: UserProfile? = null,
    val profileCompleted: Boolean = false
)
