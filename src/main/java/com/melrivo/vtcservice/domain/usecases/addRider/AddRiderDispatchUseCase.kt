/*
 * Exposes one suspend call that forwards to the auth repository's confirmVerification and returns
 * nothing of its own.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.repository.AuthRepository

class AddRiderDispatchUseCase(
    private val preferenceRepository: AuthRepository
) {
    suspend operator fun invoke() {
        return preferenceRepository.confirmVerification()
    }
}
