/*
 * Holds a chat participant's login and room credentials, peer name and role, and shortens the peer
 * name for a header.
 */
package com.melrivo.android.chat.data.entity

import java.io.Serializable

data class ChatUser(
    var userId: String,
    var userPassword: String,
    var roomId: String,
    var roomPassword: String,
    var chatWith: String,
    var role: ChatUserRole = ChatUserRole.RIDER,
    var associatedUserPhone: String
) : Serializable {

    enum class ChatUserRole {
        DRIVER,
        RIDER,
        EXPRESS_CLIENT,
        EXPRESS_COURIER
    }

    /**
     * For "Anna Smith" the space is at 4, and adding 2 gives 6, so the prefix "Anna S" becomes
     * "Anna S.". With no space the index -1 becomes 1, giving a one-character prefix, so the full
     * name is returned.
     */
    fun getUserHeaderName(): String {
        val spaceIndex = chatWith.trim().indexOfFirst { it == ' ' } + 2
        val endIndex = if (spaceIndex >= chatWith.length) 0 else spaceIndex
        val formatted = chatWith.subSequence(0, endIndex)
        return if (formatted.length > 1) formatted.replaceRange(formatted.lastIndex..formatted.lastIndex, "${formatted[formatted.lastIndex].toString().uppercase()}.").toString()
        else chatWith
    }
}
