/*
 * A state update that ignores its argument and returns the captured state with showToolTip
 * cleared; a captured state that is not Success throws ClassCastException.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class SetToolTipAsShownUpdate(
    private val currentState: SealedChatState,
) : (SealedChatState) -> SealedChatState {
    override fun invoke(it: SealedChatState): SealedChatState {
        return (currentState as SealedChatState.Success).copy(showToolTip = false)
    }
}
