/*
 * A state update that ignores the state it receives and returns the state captured at
 * construction.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class SetRoomCreationDateUpdate(
    private val currentState: SealedChatState,
) : (SealedChatState) -> SealedChatState {
    override fun invoke(it: SealedChatState): SealedChatState {
        return currentState
    }
}
