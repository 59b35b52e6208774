/*
 * Previews the chat header top bar with fixed sample values and empty back and phone callbacks, so
 * pressing either control does nothing.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.data.ChatHeaderUiModel

@Composable
internal fun HeaderChatPreview() {
    // TopStart alignment pins the top bar to the upper-left corner whenever the box is larger than
    // the bar itself.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        ChatHeaderTopBar(
            chatHeaderModel = ChatHeaderUiModel(
                receiverName = "alex",
                receiverPhone = "02020",
                date = "Thursday 6th, 19:00",
                role = ChatUser.ChatUserRole.DRIVER,
            ),
            onBackPressed = {},
            onPhonePressed = {},
        )
    }
}
