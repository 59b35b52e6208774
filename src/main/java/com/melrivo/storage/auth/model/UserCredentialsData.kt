/*
 * Legacy user credentials decoded by Gson from the "userCredentials" JSON entry.
 */
package com.melrivo.storage.auth.model

data class UserCredentialsData(
    val trustedDevice: Boolean? = false,
    val token: String? = null,
    val userID: String? = null,
    var phoneNumber: String? = null,
)
