/*
 * Reads the saved store details and, only when some exist, records that the welcome message was
 * shown before returning them as Success. A missing record yields Empty and leaves the flag
 * untouched.
 */
package com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.businessLogic.useCase.fetchStoreDetailsUseCase

import com.melrivo.darkstore.interactor.models.StoreDetails
import com.melrivo.darkstore.repositories.preferencesRepository.FeaturesFlagsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository

public class FetchStoreDetailsUseCase(
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository,
    private val settingsRepository: FeaturesFlagsRepository,
) {
    public suspend operator fun invoke(): Result {
        return saveSharedStoreDetailsRepository.getStoreDetails()
            ?.also {
                // Runs before Success is built, so if saving the flag throws, the caller gets no
                // result.
                settingsRepository.saveWelcomeMessageShown()
            }
            ?.let { Result.Success(it) }
            ?: Result.Empty
    }

    /**
     * Sealed with two cases, so callers can use an exhaustive when without an else branch.
     */
    public sealed interface Result {
        public object Empty : Result
        public data class Success(val data: StoreDetails) : Result
    }
}
