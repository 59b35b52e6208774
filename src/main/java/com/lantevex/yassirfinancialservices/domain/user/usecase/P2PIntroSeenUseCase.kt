/*
 * Marks the P2P intro as seen by setting the first-entry flag to false, and returns the service's
 * Result unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserService
import javax.inject.Inject

class P2PIntroSeenUseCase @Inject constructor(
    private val userRepository: UserService,
) {
    suspend operator fun invoke(): Result<Unit> {
        return userRepository.setFirstP2PEntryForUser(false)
    }
}
