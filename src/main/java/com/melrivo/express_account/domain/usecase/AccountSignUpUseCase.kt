/*
 * Signs a user up through the repository. On success it logs the new profile to analytics and then
 * refreshes the session. The returned Result carries no profile, only success or the repository's
 * failure.
 */
package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.entity.param.AccountSignUpParam
import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_common.interactor.AnalyticsTracker

class AccountSignUpUseCase(
    private val accountRepository: AccountRepository,
    private val analytics: AnalyticsTracker
) {
    suspend operator fun invoke(
        params: AccountSignUpParam
    ): Result<Unit> {

        val result = accountRepository.signUp(
            signUpParams = params,
        )

        // On failure the repository's exception is passed on, and neither analytics nor
        // refreshSession runs.
        if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)

        val userProfile = result.getOrThrow()
        analytics.logEvent(
            userId = userProfile.userId,
            userName = userProfile.userName,
            lastName = userProfile.lastName,
            email = userProfile.email,
            phone = userProfile.countryCode + userProfile.phoneNumber,
        )

        accountRepository.refreshSession()

        return Result.success(Unit)

    }
}
