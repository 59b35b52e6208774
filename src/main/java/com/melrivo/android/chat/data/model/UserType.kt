/*
 * Lists the four user kinds and maps each onto the matching ChatUser role.
 */
package com.melrivo.android.chat.data.model

import com.melrivo.android.chat.data.entity.ChatUser

enum class UserType {
    RIDER,
    DRIVER,
    EXPRESS_CLIENT,
    EXPRESS_COURIER;

    fun toChatUserRole(): ChatUser.ChatUserRole {
        // With no else branch, a new constant won't compile until it is mapped here.
        return when (this) {
            RIDER -> ChatUser.ChatUserRole.RIDER
            DRIVER -> ChatUser.ChatUserRole.DRIVER
            EXPRESS_CLIENT -> ChatUser.ChatUserRole.EXPRESS_CLIENT
            EXPRESS_COURIER -> ChatUser.ChatUserRole.EXPRESS_COURIER
        }
    }
}
