package com.melrivo.android.chat.ui.chat_mvi.data

import androidx.compose.runtime.mutableStateListOf
import com.melrivo.android.chat.data.entity.ChatMessage

class DataMapper {
    /**
     * Maps a list of [ChatUserMessage] objects into a list of [ChatMessageUiModel] objects.
     *
     * @param messages The list of [ChatUserMessage] objects to be mapped.
     * @return A list of [ChatMessageUiModel] objects.
     */
    fun mapChatUserMessageToUiModel(messages: List<ChatUserMessage>): List<ChatMessageUiModel> {
        // The result is a Compose snapshot list, handed back as a read-only List. Each call builds
        // a new one.
        val lastIndex = messages.lastIndex
        return mutableStateListOf<ChatMessageUiModel>().apply {
            messages.forEachIndexed { index, message ->
                val previousMessage = messages.getOrNull(index - 1)
                val nextMessage = messages.getOrNull(index + 1)
                // A message gets a tail when the next message comes from a different sender, which
                // closes a run of messages from one sender.
                val tail = nextMessage?.sender != message.sender
                val isGroupedStart = previousMessage?.sender != message.sender
                // && binds tighter than ||, so failed or sending messages show their status at any
                // index. The last-index rule applies only to my own messages.
                val showStatus =
                    index == lastIndex && message.isMine || message.messageState == ChatMessage.MessageViewState.FAILED || message.messageState == ChatMessage.MessageViewState.SENDING
                // Missing dates count as -1; a gap of more than three minutes shows the timestamp
                val showTimestamp =
                    (message.createdDateInMillis ?: -1L) - (previousMessage?.createdDateInMillis ?: -1L) > 180_000L || isGroupedStart
                add(
                    ChatMessageUiModel(
                        msg = message,
                        isLastMessageByAuthor = tail,
                        isFirstMessageByAuthor = isGroupedStart,
                        shouldDisplayStatus = showStatus,
                        shouldDisplayMessageTime = showTimestamp,
                    )
                )
            }
        }
    }
}
