/*
 * A callback that takes a chat user message and ignores it.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage

internal val MessagesListPreLambda: (ChatUserMessage) -> Unit = {}
