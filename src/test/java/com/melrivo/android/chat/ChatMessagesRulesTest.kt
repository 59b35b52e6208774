package com.melrivo.android.chat

import com.melrivo.android.chat.data.entity.ChatMessage.MessageViewState
import com.melrivo.android.chat.ui.chat_mvi.data.ChatUserMessage
import com.melrivo.android.chat.ui.chat_mvi.data.DataMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the chat screen groups a room's messages: runs by one sender, status and time lines. */
class ChatMessagesRulesTest {
    private fun message(id: String, sender: String, minute: Long, mine: Boolean, state: MessageViewState = MessageViewState.SENT) =
        ChatUserMessage(id, sender, "sid-$id", "trip42", mine, "text $id", messageState = state,
            createdDateInMillis = minute * 60_000, authorImage = null)

    @Test
    fun groupsRunsBySenderAndShowsStatusAndTime() {
        val rows = DataMapper().mapChatUserMessageToUiModel(listOf(
            message("1", "driver1", 0, false),
            message("2", "driver1", 1, false),
            message("3", "driver1", 5, false),
            message("4", "rider1", 6, true, MessageViewState.FAILED),
            message("5", "rider1", 7, true),
        ))
        assertEquals(listOf(true, false, false, true, false), rows.map { it.isFirstMessageByAuthor })
        assertEquals(listOf(false, false, true, false, true), rows.map { it.isLastMessageByAuthor })
        // A failed message shows its status anywhere; a sent one only as my last message.
        assertEquals(listOf(false, false, false, true, true), rows.map { it.shouldDisplayStatus })
        // The time shows at the start of a run and after more than three minutes.
        assertEquals(listOf(true, false, true, true, false), rows.map { it.shouldDisplayMessageTime })
    }
}
