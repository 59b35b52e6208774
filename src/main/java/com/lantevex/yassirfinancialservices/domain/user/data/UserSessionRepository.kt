/*
 * Exposes a Flow of user-state events with no payload, plus suspending calls that cancel or
 * restart an inactivity timer.
 */
package com.lantevex.yassirfinancialservices.domain.user.data

import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState
import kotlinx.coroutines.flow.Flow

interface UserSessionRepository {
    fun observeUserState(): Flow<Unit>
    suspend fun cancelInactivityTimer()
    suspend fun restartInactivityTimer(lifecycleState: AppLifecycleState)
}
