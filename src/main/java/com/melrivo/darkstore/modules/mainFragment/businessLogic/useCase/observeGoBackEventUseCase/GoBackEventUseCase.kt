/*
 * Watches app-wide go-back events; each true value resets navigation and clears the held nav
 * controller.
 */
package com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.observeGoBackEventUseCase

import com.melrivo.darkstore.AppConfig
import com.melrivo.darkstore.repositories.sharedNavControllerRepository.NavControllerHolder

class GoBackEventUseCase(
    private val sharedNavControllerRepository: NavControllerHolder
) {
    /**
     * Suspends while collecting; false values do nothing.
     */
    suspend operator fun invoke(): Unit = AppConfig.navigation.goBackEvents().collect { newValue ->
        if (newValue) {
            AppConfig.navigation.reset()
            sharedNavControllerRepository.clear()
        }
    }
}
