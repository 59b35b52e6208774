/*
 * Previews the chat message screen by handing MassagesContent a fresh list scroll state, a view
 * model and a hand-built success state.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

@Composable
internal fun ChatScreenPreview() {
    // The scroll state is remembered, so its position survives recomposition of this preview
    // instead of resetting on each redraw.
    val listState = rememberLazyListState()
    // viewModel() resolves the ChatViewModel from the nearest ViewModelStoreOwner, so one must be
    // present for this preview to run.
    val model: ChatViewModel = viewModel()
    // Renders the success state with no messages and no predefined messages, online.
    MassagesContent(
        model = model,
        user = ChatUser(
            userId = "",
            userPassword = "",
            roomId = "",
            roomPassword = "",
            chatWith = "",
            associatedUserPhone = "",
        ),
        scrollState = listState,
        success = SealedChatState.Success(
            chatMessages = emptyList(),
            preDefinedMessages = arrayListOf(),
            hasConnection = true,
            roomCreatedDate = null,
        ),
    )
}
