/*
 * Loads the preference string by returning the verification code that AuthRepository provides.
 */
package com.melrivo.vtcservice.domain.usecases.safetyCenter

import com.melrivo.vtcservice.domain.repository.AuthRepository

class GetPreferenceStringUseCase(private val preferenceRepository: AuthRepository) {
    suspend fun loadPreference(): String = preferenceRepository.getVerificationCode()
}
