/*
 * Runs a phone login through the repository and reports the outcome as a single LoginResult in a
 * cold flow. On success it logs the profile to analytics before emitting Success. A failure whose
 * message is signup_required emits Loading, and any other failure emits Unverified.
 */
package com.melrivo.express_account.domain.usecase

import com.melrivo.express_account.domain.repository.AccountRepository
import com.melrivo.express_account.ui.login.LoginScreenViewModel.LoginResult
import com.melrivo.express_common.interactor.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountLoginUseCase(private val accountRepository: AccountRepository,private val analytics: AnalyticsTracker) {
    /**
     * The body, and so the login call, runs each time the flow is collected, not when invoke
     * returns.
     */
    suspend operator fun invoke(countryCode: String, phoneNumber: String): Flow<LoginResult> = flow{
        val result = accountRepository.login(countryCode, phoneNumber)
        val exception = result.exceptionOrNull()
        emit(
            when {
                exception == null -> {
                    val userProfile = result.getOrThrow()
                    // The phone is country code and number joined with no separator, so +1 and
                    // 5550100 are logged as +15550100.
                    analytics.logEvent(
                        userId = userProfile.userId,
                        userName = userProfile.userName,
                        lastName = userProfile.lastName,
                        email = userProfile.email,
                        phone = userProfile.countryCode + userProfile.phoneNumber,
                    )
                    LoginResult.Success
                }

                exception.message == "signup_required" -> LoginResult.Loading
                else -> LoginResult.Unverified
            }
        )
    }
}
