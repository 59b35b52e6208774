/*
 * Conflated channel exposed as a flow: triggers sent before anyone collects merge into one pending
 * event, and sending never suspends.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class RefreshSignal {
    private val eventChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * receiveAsFlow hands each event to only one collector when several collect at once.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    fun trigger() {
        eventChannel.trySend(Unit)
    }
}
