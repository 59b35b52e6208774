/*
 * Copies a new connection flag into whichever SealedChatState variant is current, keeping all its
 * other fields unchanged.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState
import timber.log.Timber

class ConnectivityStateUpdater (
    private val hasConnection: Boolean,
    private val viewModel: ChatViewModel
){
    suspend fun invoke() {
        Timber.d("OBSERVER CONNECTION hasConnection->$hasConnection")
        Timber.i(" VM-> setConnectivityState-> hasConnection-> $hasConnection")
        val value = viewModel.state.value
        viewModel.setState {
            // This when is the lambda's result and covers all three variants, so adding a variant
            // to SealedChatState makes this fail to compile until a branch is added.
            when (value) {
                is SealedChatState.Error -> value.copy(hasConnection = hasConnection)
                is SealedChatState.Loading -> value.copy(hasConnection = hasConnection)
                is SealedChatState.Success -> value.copy(hasConnection = hasConnection)
            }
        }
    }

}
