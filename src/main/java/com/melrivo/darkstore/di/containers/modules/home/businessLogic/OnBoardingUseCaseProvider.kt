/*
 * Supplies a cached OnBoardingUseCase built from the extra preferences repository and the shared
 * store-details repository. Calling clear forces a rebuild on the next get.
 */
package com.melrivo.darkstore.di.containers.modules.home.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.ExtraPreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.modules.home.businessLogic.usecase.onBoardingUseCase.OnBoardingUseCase

object OnBoardingUseCaseProvider {
    private var onBoardingUseCase : OnBoardingUseCase? = null

    fun clear(){
        onBoardingUseCase = null
    }

    /**
     * The extra preferences repository is passed in as the use case's settingsRepository.
     */
    fun getOnBoardingUseCase () = onBoardingUseCase ?: OnBoardingUseCase (
        settingsRepository = ExtraPreferencesRepositoryHolder.getExtraPreferencesRepository(),
        saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
    ).also { onBoardingUseCase = it }
}
