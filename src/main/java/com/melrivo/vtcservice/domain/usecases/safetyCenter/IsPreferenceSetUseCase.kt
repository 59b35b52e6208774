/*
 * Reports whether the preference is set by asking AuthRepository whether the user is verified.
 */
package com.melrivo.vtcservice.domain.usecases.safetyCenter

import com.melrivo.vtcservice.domain.repository.AuthRepository

class IsPreferenceSetUseCase(private val preferenceRepository: AuthRepository) {
    suspend fun isPreferenceSet(): Boolean = preferenceRepository.isVerified()
}
