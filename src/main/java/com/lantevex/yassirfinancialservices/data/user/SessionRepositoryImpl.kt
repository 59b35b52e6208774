/*
 * Runs one cancellable inactivity timer and reports its expiry as a Unit event on a shared flow.
 * Each restart cancels the held job and launches a new one in a private supervisor scope, so only
 * the latest restart can emit, and cancelling stops a pending emission.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.domain.user.data.UserSessionRepository
import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SessionRepositoryImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
) : UserSessionRepository {
    /**
     * With no replay or buffer, an expiry emitted while nobody collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val sessionEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    private val sharedSessionEvents: SharedFlow<Unit> = sessionEvents.asSharedFlow()

    private var inactivityJob: Job? = null

    private val timerScope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    override fun observeUserState(): SharedFlow<Unit> = sharedSessionEvents

    override suspend fun cancelInactivityTimer(): Unit = withContext(coroutineDispatcher) {
        inactivityJob?.cancel()
    }

    // Restarts the timer; once it runs out, an event is emitted on the session flow.
    override suspend fun restartInactivityTimer(lifecycleState: AppLifecycleState): Unit = withContext(coroutineDispatcher) {
        // Cancelling first means two restarts within the timeout produce a single event, timed
        // from the second call.
        inactivityJob?.cancel()
        inactivityJob = timerScope.launch {
            delay(lifecycleState.inactivityTimeout)
            // This line is reached only if the job was not cancelled during the delay.
            sessionEvents.emit(Unit)
        }
    }
}
