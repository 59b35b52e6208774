/*
 * Sets the typing flag on the captured currentState, which must be Success or the cast throws, and
 * logs each update through Timber first.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import timber.log.Timber

internal class UpdateTypingIndicatorReducer(
    private val isTyping: Boolean,
    private val currentState: SealedChatState,
) : (SealedChatState) -> SealedChatState {

    override fun invoke(state: SealedChatState): SealedChatState {
        Timber.d("updateTypingIndicator -> $isTyping")
        return (currentState as SealedChatState.Success).copy(
            showTypingIndicator = isTyping,
        )
    }
}
