/*
 * Asks the service whether this is the user's first P2P entry and returns its Result as is.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class IsFirstP2PEntryForUserUseCase(
    private val userRepository: UserService,
) {
    suspend operator fun invoke(): Result<Boolean> = userRepository.isFirstP2PEntryForUser()
}
