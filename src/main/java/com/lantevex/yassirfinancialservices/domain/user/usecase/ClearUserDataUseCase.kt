/*
 * Ends the user's session by forwarding straight to the service's clearSession and returning its
 * result.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class ClearUserDataUseCase(
    private val userRepository: UserService
) {
    operator fun invoke() = userRepository.clearSession()
}
