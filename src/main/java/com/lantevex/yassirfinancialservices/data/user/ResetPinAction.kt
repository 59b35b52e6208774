/*
 * Resets a PIN by sending the phone number and new PIN to publicUserService.resetPin, returning
 * its Result unchanged.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.dto.ResetPinRequest

class ResetPinAction(
    private val phoneNumber: String,
    private val newPin: String,
    private val repository: UserRepositoryImpl,
) {
    suspend operator fun invoke(): Result<Unit> {
        return repository.publicUserService.resetPin(ResetPinRequest(phoneNumber, newPin))
    }
}
