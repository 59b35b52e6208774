/*
 * Maps a message state name to its view-state enum, defaulting to SENT.
 */
package com.melrivo.android.chat.util.extensions

import com.melrivo.android.chat.data.entity.ChatMessage

/**
 * Matching is exact and case-sensitive: "read" or any unknown name yields SENT.
 */
fun String.getStateByName() =
    when (this) {
        "SENDING" -> ChatMessage.MessageViewState.SENDING
        "SENT" -> ChatMessage.MessageViewState.SENT
        "RECEIVED" -> ChatMessage.MessageViewState.RECEIVED
        "READ" -> ChatMessage.MessageViewState.READ
        "FAILED" -> ChatMessage.MessageViewState.FAILED
        else -> ChatMessage.MessageViewState.SENT
    }
