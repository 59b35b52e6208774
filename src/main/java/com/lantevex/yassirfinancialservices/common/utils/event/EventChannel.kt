package com.lantevex.yassirfinancialservices.common.utils.event

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A flow-like wrapper around a channel for events that should not be replayed for new collectors,
 * but instead be processed exactly once.
 */
class EventChannel<T> {
    /**
     * An unreceived event is replaced by the next one, so trySend never fails for lack of
     * capacity.
     */
    private val channel = Channel<T>(Channel.CONFLATED)

    fun asFlow() = channel.receiveAsFlow()

    fun send(event: T) {
        channel.trySend(event)
    }
}
