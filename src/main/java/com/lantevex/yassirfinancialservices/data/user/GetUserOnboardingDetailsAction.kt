/*
 * Returns user onboarding details: forceRefresh always fetches remotely, while otherwise a
 * successful cached profile result is returned and a fetch runs only when that result has failed.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

class GetUserOnboardingDetailsAction(
    private val forceRefresh: Boolean,
    private val repository: UserRepositoryImpl,
) {
    suspend operator fun invoke(): Result<UserOnboardingDetails> {
        if (forceRefresh) return repository.callFetchUserOnboardingDetails()
        val cachedInfo = repository.userMemoryDataSource.getProfileResult()
        if (cachedInfo.isSuccess) return cachedInfo
        // Exceptions thrown during this fallback fetch come back as a failed Result instead of
        // propagating.
        return runCatching { repository.callFetchUserOnboardingDetails().getOrThrow() }
    }
}
