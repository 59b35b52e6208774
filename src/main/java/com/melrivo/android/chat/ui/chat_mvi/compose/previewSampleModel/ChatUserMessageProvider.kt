/*
 * Supplies sample chat messages that Compose previews receive through the PreviewParameterProvider
 * contract. They can render a message bubble without live chat data.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.previewSampleModel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import java.util.Date

class ChatUserMessageProvider : PreviewParameterProvider<ChatUserMessage> {

    /**
     * A custom getter rebuilds the sequence on every read, so each access yields a new
     * single-message sequence stamped with the current time. The message is an outgoing one of the
     * user's own, still in the sending state.
     */
    override val values: Sequence<ChatUserMessage>
        get() = sequenceOf(
            ChatUserMessage(
                messageId = "1",
                sender = "alex",
                room = "room",
                stanzaElementId = "1111",
                isMine = true,
                content = "Check it out!",
                messageType = ChatMessage.MessageType.SENT_MESSAGE,
                messageState = ChatMessage.MessageViewState.SENDING,
                createdDateInMillis = Date().time
            )
        )
}
