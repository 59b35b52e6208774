/*
 * Returns agent onboarding details: forceRefresh goes straight to the remote fetch, while
 * otherwise a successful in-memory profile result wins and a fetch runs only when that result is a
 * failure.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

class GetAgentOnboardingDetailsAction(
    private val forceRefresh: Boolean,
    private val repository: UserRepositoryImpl,
) {
    suspend operator fun invoke(): Result<UserOnboardingDetails> {
        if (forceRefresh) return repository.callFetchAgentOnboardingDetails()
        val cachedInfo = repository.userMemoryDataSource.getProfileResult()
        if (cachedInfo.isSuccess) return cachedInfo
        // Any exception thrown by the fetch is caught here and returned as a failed Result.
        return runCatching { repository.callFetchAgentOnboardingDetails().getOrThrow() }
    }
}
