package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.repository.PreferenceRepository

/**
 * Invoking only clears the stored preference session; nothing else happens here.
 */
class AddRiderDispatchUseCase(
    private val preferenceRepository: PreferenceRepository
) {
    suspend operator fun invoke() {
        return preferenceRepository.clearSession()
    }
}
