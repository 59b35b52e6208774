/*
 * Holds the receiver's name, optional phone, date as text and role for the header.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.data.entity.ChatUser

data class ChatHeaderUiModel(
    val receiverName: String,
    val receiverPhone: String?,
    val date: String,
    val role: ChatUser.ChatUserRole
)
