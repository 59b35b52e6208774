/*
 * Serializable login input holding an API key, user id and display name.
 */
package com.melrivo.android.chat.data.model.login

import kotlinx.serialization.Serializable

@Serializable
data class LoginParams(
    val apiKey: String,
    val userId: String,
    val displayName: String
)
