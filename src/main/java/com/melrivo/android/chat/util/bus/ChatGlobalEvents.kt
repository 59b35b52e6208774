/*
 * Lists the app-wide chat signals that ChatGlobalEventsHandler sends through EventBus.
 */
package com.melrivo.android.chat.util.bus

public enum class ChatGlobalEvents {
  END_CHAT, RECONNECT
}
