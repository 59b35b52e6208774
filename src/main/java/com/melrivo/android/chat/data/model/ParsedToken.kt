/*
 * Holds room and user credentials read from JSON; each field defaults to null, so missing keys
 * decode without error.
 */
package com.melrivo.android.chat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParsedToken(
    @SerialName("room_id") var roomId: String? = null,
    @SerialName("room_password") var roomPassword: String? = null,
    @SerialName("user_id") var userId: String? = null,
    @SerialName("user_token") var userPassword: String? = null,
    @SerialName("is_legacy_ssl") val isLegacy: Boolean? = null
) : java.io.Serializable
