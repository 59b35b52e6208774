/*
 * Tracks string ids and, once an id has been held for 15 minutes, moves it into a completed set
 * and emits it on events. addEvent records the start time inside a coroutine and starts a single
 * timer loop, which sleeps until the earliest expiry and then sweeps out expired ids. The loop is
 * cancelled when no ids remain, and stop cancels both the loop and the scope; a later addEvent
 * builds a fresh scope.
 */
package com.melrivo.home.common.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OngoingEventsTimer {

    private val eventTimestamps = ConcurrentHashMap<String, Long>()
    private val completedEventIds = CopyOnWriteArraySet<String>()
    private val eventChannel = MutableSharedFlow<String>()
    val events: SharedFlow<String> = eventChannel.asSharedFlow()

    /**
     * The expiry window is expiryMultiplier × expiryUnitMillis = 15 × 60,000 = 900,000 ms.
     */
    private val expiryMultiplier = 15
    private val expiryUnitMillis = 60_000L
    private var timerJob: Job? = null
    private var scope: CoroutineScope? = null

    fun addEvent(id: String) {
        // Completed ids stay in completedEventIds, so an id that has expired once is never tracked
        // again, even after stop.
        if (eventTimestamps.containsKey(id) || isCompleted(id)) return

        getOrCreateScope()?.launch {
            eventTimestamps[id] = System.currentTimeMillis()
            startTimerIfNeeded()
        }
    }

    /**
     * Example: an id added at 0 ms and checked at 300,000 ms gives a delay of 600,000 ms, while an
     * overdue id gives 0 so the sweep runs at once; the result is null when no ids are tracked.
     */
    private fun getNextTimeoutMillis(): Long? {
        val now = System.currentTimeMillis()
        return eventTimestamps.values.minOfOrNull {
            (it + expiryMultiplier * expiryUnitMillis - now).coerceAtLeast(0)
        } ?: if (eventTimestamps.isNotEmpty()) expiryUnitMillis else null
    }

    fun stop() {
        cancelTimerJob()
        scope?.cancel()
    }

    fun cancelTimerJob() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun checkAndCompleteEvents() {
        val now = System.currentTimeMillis()
        val iterator = eventTimestamps.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val timeSinceStart = now - event.value
            if (timeSinceStart >= expiryMultiplier * expiryUnitMillis) {
                iterator.remove()
                completedEventIds.add(event.key)
                // The shared flow has no replay, so an id emitted while nothing collects events is
                // not delivered later.
                getOrCreateScope()?.launch(Dispatchers.IO) {
                    eventChannel.emit(event.key)
                }
            }
        }
        stopTimerIfIdle()
    }

    private fun getOrCreateScope(): CoroutineScope? {
        // A new scope is created here after stop has cancelled the old one.
        if (scope == null || scope?.isActive == false) {
            scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        }
        return scope
    }

    fun isCompleted(eventId: String): Boolean {
        return completedEventIds.contains(eventId)
    }

    private suspend fun startTimerIfNeeded() {
        // The lock keeps concurrent addEvent coroutines from starting a second timer loop.
        synchronized(this) {
            if (eventTimestamps.isEmpty() || timerJob?.isActive == true) return
            timerJob = getOrCreateScope()?.launch {
                while (isActive) {
                    val delayMillis = getNextTimeoutMillis()
                    if (delayMillis != null) {
                        delay(delayMillis)
                    } else {
                        stopTimerIfIdle()
                    }
                    checkAndCompleteEvents()
                }
            }
        }
    }

    private fun stopTimerIfIdle() {
        if (eventTimestamps.isEmpty()) {
            if (timerJob?.isActive == true) {
                timerJob?.cancel()
                timerJob = null
            }
        }
    }
}
