/*
 * Copies the captured currentState, which must be Success or the cast throws, taking hasConnection
 * from the view model's live state at the moment invoke runs.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class SetupUserAndLoginReducer(
    private val currentState: SealedChatState,
    private val viewModel: ChatViewModel,
) : (SealedChatState) -> SealedChatState {
    override fun invoke(state: SealedChatState) =
        (currentState as SealedChatState.Success).copy(
            hasConnection = viewModel.state.value.hasConnection,
        )

}
