/*
 * Clears the stored credentials through the settings repository whenever the use case is invoked
 * as a function.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.clearSessionUseCase

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository

class ClearSessionUseCase(private val credentialsRepository: SettingsRepository) {
    suspend operator fun invoke() {
        credentialsRepository.clearCredentials()
    }
}
