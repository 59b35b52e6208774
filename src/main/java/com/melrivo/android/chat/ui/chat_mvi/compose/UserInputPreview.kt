/*
 * Previews the user input with empty callbacks, so sending, focus and typing changes are ignored.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.runtime.Composable

@Composable
internal fun UserInputPreview() {
    UserInput(onMessageSent = {}, onFocusChanged = {}, onTypingChanged = {})
}
