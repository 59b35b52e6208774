/*
 * Swaps the predefined messages of the captured currentState, which must be Success or the cast
 * throws, for a toList() copy of handledList, so later changes to that source list don't reach the
 * state.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class ToggleSelectionReducer(
    private val currentState: SealedChatState,
    private val handledList: List<PreDefineMessage>,
) : (SealedChatState) -> SealedChatState {
    override fun invoke(state: SealedChatState) =
        (currentState as SealedChatState.Success).copy(
            preDefinedMessages = handledList.toList(),
        )

}
