/*
 * Hands the repository's observeUserState flow straight to callers, so each Unit emission marks a
 * session signal without carrying data.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserSessionRepository
import kotlinx.coroutines.flow.Flow

/**
 * Observes the reactive session signal from [UserSessionRepository].
 */
class ObserveSessionUseCase(private val sessionRepository: UserSessionRepository) {
    operator fun invoke(): Flow<Unit> = sessionRepository.observeUserState()
}
