/*
 * Immutable record of last room, user, token and message time, each with a default.
 */
package com.melrivo.android.chat.data.model

data class ChatPreferences(
    val lastRoom: String = "",
    val lastUser: String = "",
    val fcmToken: String = "",
    val lastMessageTime: Long = 0L,
)
