/*
 * Clearing preferences here means one call: signing out through the injected AuthRepository.
 */
package com.melrivo.vtcservice.domain.usecases.safetyCenter

import com.melrivo.vtcservice.domain.repository.AuthRepository

class ClearPreferencesUseCase(private val preferenceRepository: AuthRepository) {
    suspend fun clearPreferences() {
        preferenceRepository.signOut()
    }
}
