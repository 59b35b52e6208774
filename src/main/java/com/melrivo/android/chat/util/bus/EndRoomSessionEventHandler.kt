/*
 * Publishes and listens for EndRoomSessionEvent on the shared EventBus, as ChatLifeCycleHandler
 * does for lifecycle events; each subscription runs until the caller's scope is cancelled.
 */
package com.melrivo.android.chat.util.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

object EndRoomSessionEventHandler {

    suspend fun postEndRoomEvent(endEvent: EndRoomSessionEvent) {
        EventBus.publish(endEvent)
    }

    fun subscribeChatEvent(lifecycleOwner: CoroutineScope, onReceivedEvent: (EndRoomSessionEvent) -> Unit) {
        lifecycleOwner.launch {
            EventBus.events
                .filterIsInstance<EndRoomSessionEvent>()
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    // The callback gets a new EndRoomSessionEvent built from the published one's
                    // room id, not the published instance itself.
                    onReceivedEvent(EndRoomSessionEvent(it.getRoomId()))
                }
        }
    }

}
