/*
 * Passes a refresh token to the auth repository and returns its Result unchanged; on success it
 * carries only Unit.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserAuthRepository
import javax.inject.Inject

class RefreshTokenUseCase @Inject constructor(private val loginRepository : UserAuthRepository) {
    suspend operator fun invoke(refreshToken: String): Result<Unit> {
        return loginRepository.refreshToken(refreshToken)
    }
}
