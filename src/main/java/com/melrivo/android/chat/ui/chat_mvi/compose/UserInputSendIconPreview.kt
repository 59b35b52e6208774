/*
 * Previews the send icon in its unfocused tint, with a click handler that does nothing when
 * tapped.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.runtime.Composable
import com.melrivo.android.chat.ui.base.theme.sendIconUnfocused

@Composable
internal fun UserInputSendIconPreview() {
    TrailingIconSend(
        sendIconTint = sendIconUnfocused,
        onSendClick = { },
    )
}
