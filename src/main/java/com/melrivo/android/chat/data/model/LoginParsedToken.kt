/*
 * Holds decoded login token fields, reading the JSON keys "sub" and "jid" into id and userId.
 */
package com.melrivo.android.chat.data.model

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Also implements java.io.Serializable; missing room fields default to empty strings, all others
 * to null.
 */
@KSerializable
data class LoginParsedToken(
    @SerialName("sub")
    val id: String? = null,

    @SerialName("jid")
    val userId: String? = null,

    val userPassword: String? = null,
    val roomId: String? = "",
    val roomPassword: String? = "",
    val nbf: Int? = null,
    val scope: String? = null,
    val exp: Int? = null,
    val iat: Int? = null
): Serializable
