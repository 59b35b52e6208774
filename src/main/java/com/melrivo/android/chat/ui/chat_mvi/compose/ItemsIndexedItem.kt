/*
 * Renders one row of a lazy chat list, chosen by index, through MessageView. It passes the
 * message, the chat user and the retry callback. It also passes a lambda that takes a stanza
 * element id and builds a READ marker intent for it. Only for the last position does that lambda
 * send the intent to the view model and record it as the last-message marker.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.ChatViewModel
import com.melrivo.android.chat.ui.chat_mvi.data.ChatIntent
import com.melrivo.android.chat.ui.chat_mvi.data.ChatMessageUiModel
import com.melrivo.android.chat.ui.chat_mvi.data.SealedChatState

internal class ItemsIndexedItem(
  private val items: List<ChatMessageUiModel>,
  private val chatUser: ChatUser,
  private val onRetryClicked: (String) -> Unit,
  private val chatState: SealedChatState.Success,
  private val vm: ChatViewModel,
  ) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(p1: LazyItemScope, p2: Int) {
    val msgItem = items[p2]
    MessageView(msgItem, chatUser, onRetryClicked, { stanzaElementId ->
      val readMarkerIntent = ChatIntent.SendMarkerStates(ChatMessage.MessageViewState.READ, stanzaElementId)
      // The position indexes items but is checked against chatState.chatMessages. For example,
      // with 10 chat messages only index 9 sends and records the marker.
      if (p2 == chatState.chatMessages.lastIndex) {
        vm.sendAction(readMarkerIntent)
        vm.addLastMsgChatMarker(readMarkerIntent)
      }
    })
  }

}
