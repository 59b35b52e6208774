package com.melrivo.vtcservice.ui.requestTrip

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Simple shared event bus
 */
class RequestTripEventBus {
    /**
     * With no replay or buffer, emit suspends until every collector receives the event, and is
     * dropped when none collect.
     */
    private val stateChannel = MutableSharedFlow<RequestEvent>()
    /**
     * Each collector skips an event equal to the one it saw just before, so two ConfirmEvents in a
     * row arrive once.
     */
    val stateFlow = stateChannel.asSharedFlow().distinctUntilChangedBy(IdentityStateMapper)

    private val refreshChannel = MutableSharedFlow<Unit>()
    val refreshFlow = refreshChannel.asSharedFlow()

    private val heightChannel = MutableSharedFlow<Int>()
    val heightFlow = heightChannel.asSharedFlow()

    suspend fun emitState(event: RequestEvent) {
        stateChannel.emit(event)
    }

    suspend fun emitRefresh() {
        refreshChannel.emit(Unit)
    }

    suspend fun emitHeight(expectedHeight: Int) {
        heightChannel.emit(expectedHeight)
    }
}
