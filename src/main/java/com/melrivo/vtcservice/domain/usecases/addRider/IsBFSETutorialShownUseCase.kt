/*
 * Answers with the auth repository's isAuthenticated result, which ShouldShowBFSETutorialUseCase
 * reads as the tutorial already shown.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.repository.AuthRepository

class IsBFSETutorialShownUseCase(
    private val preferenceRepository: AuthRepository,
) {
    suspend operator fun invoke(): Boolean {
        return preferenceRepository.isAuthenticated()
    }
}
