/*
 * Describes a room and the user on its other side, and combines them with supplied credentials and
 * a role into a ChatUser.
 */
package com.melrivo.android.chat.data.model

import com.melrivo.android.chat.data.entity.ChatUser

/**
 * desc : Chat room data including the associated user's info, used to create the room
 */
public data class ChatRoomData(
    val associatedUserName: String,
    val associatedUserPhone: String,
    val roomId: String,
) {
    companion object {
        const val ROOM_PASSWORD_SUFFIX = "ROOM_PASSWORD_SUFFIX_PLACEHOLDER"
    }

    /**
     * The room id is trimmed first, so " r1 " gives roomId "r1" and roomPassword "r1" followed by
     * ROOM_PASSWORD_SUFFIX.
     */
    internal fun toChatUser(userID: String, userPassword: String, userType: UserType) = ChatUser(
        userId = userID,
        userPassword = userPassword,
        roomId = roomId.trim(),
        roomPassword = roomId.trim() + ROOM_PASSWORD_SUFFIX,
        chatWith = associatedUserName,
        role = userType.toChatUserRole(),
        associatedUserPhone = associatedUserPhone
    )
}
