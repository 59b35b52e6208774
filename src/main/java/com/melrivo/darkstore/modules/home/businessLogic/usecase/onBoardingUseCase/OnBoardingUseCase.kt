/*
 * Chooses the onboarding step once per instance. The first call of nextDestination checks the
 * welcome-message flag and the store details, and every later call returns Proceed without reading
 * either repository.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.onBoardingUseCase

import com.melrivo.darkstore.repositories.preferencesRepository.FeaturesFlagsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository

class OnBoardingUseCase(
    private val settingsRepository: FeaturesFlagsRepository,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {
    sealed interface Destination {
        object Proceed : Destination
        object StoreClosed : Destination
        object ShowWelcome : Destination
    }

    private var isFirstInvocation = true
    suspend fun nextDestination(): Destination =
        if (isFirstInvocation) {
            // The flag is cleared before processFirstInvocation runs, so if that call throws,
            // later calls still return Proceed.
            isFirstInvocation = false
            processFirstInvocation()
        } else {
            Destination.Proceed
        }

    /**
     * An unseen welcome message wins over store state. Missing store details count as open, so
     * only isOpen false yields StoreClosed.
     */
    private suspend fun processFirstInvocation(): Destination {
        val welcomeShown = settingsRepository.getIsWelcomeMessageShown()
        return if (welcomeShown) {
            saveSharedStoreDetailsRepository.getStoreDetails()?.let {
                if (it.isOpen) {
                    Destination.Proceed
                } else {
                    Destination.StoreClosed
                }
            } ?: Destination.Proceed
        } else {
            Destination.ShowWelcome
        }
    }
}
