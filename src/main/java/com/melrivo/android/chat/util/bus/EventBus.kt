package com.melrivo.android.chat.util.bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Process-wide bus for the chat's events; subscribers filter by event type.
 */
object EventBus {
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    suspend fun publish(event: Any) {
        _events.emit(event)
    }
}
