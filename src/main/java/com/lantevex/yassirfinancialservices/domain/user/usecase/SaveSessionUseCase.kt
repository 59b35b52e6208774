/*
 * Passes an app lifecycle state to the session repository so it restarts its inactivity timer.
 * Nothing else is stored by this class.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserSessionRepository
import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState

class SaveSessionUseCase(
    private val sessionRepository: UserSessionRepository,
) {
    suspend operator fun invoke(state: AppLifecycleState) {
        sessionRepository.restartInactivityTimer(state)
    }
}
