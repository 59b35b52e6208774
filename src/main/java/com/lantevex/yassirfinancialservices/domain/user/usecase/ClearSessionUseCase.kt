/*
 * Offers session clearing to callers, and the only work it does is cancel the session repository's
 * inactivity timer.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserSessionRepository
import javax.inject.Inject

class ClearSessionUseCase @Inject constructor(private val sessionRepository: UserSessionRepository) {
    suspend fun clearSession() {
        sessionRepository.cancelInactivityTimer()
    }
}
