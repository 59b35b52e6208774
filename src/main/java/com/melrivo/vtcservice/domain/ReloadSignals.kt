/*
 * Exposes refresh and retry as separate read-only signal streams.
 */
package com.melrivo.vtcservice.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ReloadSignals {
    /**
     * With no replay or buffer, emit waits for every current collector, and a signal sent while
     * none is collecting is lost.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()
    val refreshFlow: SharedFlow<Unit> = refreshTrigger.asSharedFlow()

    private val retryTrigger = MutableSharedFlow<Unit>()
    val retryFlow: SharedFlow<Unit> = retryTrigger.asSharedFlow()

    suspend fun emitRetry() = retryTrigger.emit(Unit)

    suspend fun emitRefresh() = refreshTrigger.emit(Unit)
}
