/*
 * Reports the service's isAuthenticated value, passing a null through unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserService

class HasPinUseCase(private val userRepository: UserService) {
    fun hasPin(): Boolean? {
        return userRepository.isAuthenticated()
    }
}
