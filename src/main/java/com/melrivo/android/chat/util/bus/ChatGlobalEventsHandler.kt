/*
 * Sends and receives ChatGlobalEvents over the shared EventBus. postChatEvent suspends while
 * publishing, and subscribeChatEvent launches a collector that runs until the given scope is
 * cancelled.
 */
package com.melrivo.android.chat.util.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

public object ChatGlobalEventsHandler {
  public suspend fun postChatEvent(event: ChatGlobalEvents) {
    EventBus.publish(event)
  }

  public fun subscribeChatEvent(
    lifecycleOwner: CoroutineScope,
    onReceivedEvent: (ChatGlobalEvents) -> Unit
  ) {
    lifecycleOwner.launch {
      // Other event types on the bus are filtered out, and collectLatest cancels unfinished
      // handling when a newer event arrives.
      EventBus.events.filterIsInstance<ChatGlobalEvents>().collectLatest { event ->
        currentCoroutineContext().ensureActive()
        // The active check just before this line skips the callback once the collector is
        // cancelled.
        onReceivedEvent(event)
      }
    }
  }
}
