/*
 * Describes the chat screen as exactly one of Success, Loading or Error; every state carries the
 * connection flag and room creation date, while Success adds messages and Error adds an
 * ErrorModel.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage
import java.util.Date

sealed class SealedChatState {
    /**
     * Declared as an abstract var, so any state object can have this changed in place without a
     * copy.
     */
    abstract var hasConnection: Boolean
    abstract var roomCreatedDate: Date?

    data class Success(
        val chatMessages: List<ChatMessageUiModel> = emptyList(),
        val preDefinedMessages: List<PreDefineMessage>,
        val showTypingIndicator: Boolean = false,
        val showToolTip: Boolean = false,
        override var hasConnection: Boolean,
        override var roomCreatedDate: Date?
    ) : SealedChatState()

    data class Loading(
        override var hasConnection: Boolean,
        override var roomCreatedDate: Date?
    ) : SealedChatState()

    data class Error(
        val errorModel: ErrorModel,
        override var hasConnection: Boolean,
        override var roomCreatedDate: Date?

    ) : SealedChatState()
}
