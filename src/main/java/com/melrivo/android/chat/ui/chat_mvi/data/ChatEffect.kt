/*
 * Defines one-shot effects for the chat screen; Back is the only one.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

sealed class ChatEffect {
    object Back : ChatEffect()
}
