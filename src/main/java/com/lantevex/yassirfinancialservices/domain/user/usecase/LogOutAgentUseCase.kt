package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserService

/**
 * **Use Case — Log Out Agent**
 *
 * Logs the current agent out and maps the result to an [ApiResult].
 */
class LogOutAgentUseCase(private val userRepository: UserService) {
    suspend fun logOutAgent(): ApiResult<Unit> {
        // The success value is Unit, so callers only need to check which ApiResult type came back.
        return userRepository.logOutAgent().toApiResult()
    }
}
