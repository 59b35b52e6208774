/*
 * Pairs a message's view state with that message's id as one value.
 */
package com.melrivo.android.chat.data.model

import com.melrivo.android.chat.data.entity.ChatMessage

data class CashedMessageState(val msgState: ChatMessage.MessageViewState, val msgId: String)
