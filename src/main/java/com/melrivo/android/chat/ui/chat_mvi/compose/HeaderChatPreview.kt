package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.data.ChatHeaderUiModel

@Composable
internal fun HeaderChatPreview() {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // Fixed sample header for a driver; back and call handlers are no-ops, so taps in the
        // preview do nothing.
        ChatHeaderTopBar(
            chatHeaderUiModel = ChatHeaderUiModel(
                firstName = "alex",
                lastName = "02020",
                city = "Thursday 6th, 19:00",
                userRole = ChatUser.ChatUserRole.DRIVER,
            ),
            onBack = {},
            onCall = {},
        )
    }
}
