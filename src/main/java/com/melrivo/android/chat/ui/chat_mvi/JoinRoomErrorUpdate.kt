/*
 * Turns any chat state into an Error that forces quitting, carrying over only hasConnection and
 * roomCreatedDate, both read from viewModel.state rather than the incoming state.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.ErrorModel
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class JoinRoomErrorUpdate constructor(private val viewModel: ChatViewModel) :
    (SealedChatState) -> SealedChatState {
    override fun invoke(state: SealedChatState): SealedChatState {
        return SealedChatState.Error(
            errorModel = ErrorModel(forceQuit = true), (viewModel.state.value).hasConnection,
            (viewModel.state.value).roomCreatedDate
        )
    }
}
