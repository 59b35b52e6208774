package com.melrivo.vtcservice.ui.requestTrip

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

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
     * Each collector gets every event, so two ConfirmEvents in a row arrive twice.
     */
    val stateFlow = stateChannel.asSharedFlow()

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
