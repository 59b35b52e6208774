/*
 * Wraps both PINs in a ChangePinRequest, passes it to the repository's secureUserService.changePin
 * and returns that Result unchanged.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.dto.ChangePinRequest

class ChangeUserPinAction(
    private val currentPin: String,
    private val newPin: String,
    private val repository: UserRepositoryImpl,
) {
    suspend operator fun invoke(): Result<Unit> {
        return repository.secureUserService.changePin(ChangePinRequest(currentPin, newPin))
    }
}
