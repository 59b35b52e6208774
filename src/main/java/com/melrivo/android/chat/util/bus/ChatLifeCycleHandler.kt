/*
 * Relays chat lifecycle events through the shared EventBus: postEvent publishes one, and
 * subscribeEvent launches a collector in the caller's scope that passes only ChatLifeCycleEvent
 * values to the callback.
 */
package com.melrivo.android.chat.util.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

object ChatLifeCycleHandler {

    suspend fun postEvent(lifeCycleEvent: ChatLifeCycleEvent) {
        EventBus.publish(lifeCycleEvent)
    }

    fun subscribeEvent(lifecycleOwner: CoroutineScope, onReceivedEvent: (ChatLifeCycleEvent) -> Unit) {
        lifecycleOwner.launch {
            EventBus.events
                .filterIsInstance<ChatLifeCycleEvent>()
                .collectLatest {
                    // Skips the callback if the scope was cancelled before this event arrived.
                    currentCoroutineContext().ensureActive()
                    onReceivedEvent(it)
                }
        }
    }

}
