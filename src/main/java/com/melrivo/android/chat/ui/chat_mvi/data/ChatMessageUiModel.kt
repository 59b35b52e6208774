/*
 * Wraps a message with flags that drive grouping, status and time display.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

data class ChatMessageUiModel(
    var msg: ChatUserMessage,
    val isFirstMessageByAuthor: Boolean,
    val isLastMessageByAuthor: Boolean,
    val shouldDisplayStatus: Boolean,
    val shouldDisplayMessageTime: Boolean
)
