/*
 * Lazily builds and caches one FetchStoreDetailsUseCase for the welcome bottom sheet. It feeds the
 * use case the shared store-details repository and the extra-preferences repository from their
 * holders.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.welcomeBottomSheet.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.ExtraPreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.businessLogic.useCase.fetchStoreDetailsUseCase.FetchStoreDetailsUseCase

object WelcomeBottomSheetBusinessLogic {

    private var useCase: FetchStoreDetailsUseCase? = null

    fun clearUseCase() {
        useCase = null
    }

    /**
     * Repositories are fetched from their holders only while building. A cached use case keeps the
     * ones it got then until clearUseCase empties the field.
     */
    fun getUseCase(): FetchStoreDetailsUseCase =
        useCase ?: FetchStoreDetailsUseCase(
            saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository(),
            settingsRepository = ExtraPreferencesRepositoryHolder.getExtraPreferencesRepository()
        ).also { useCase = it }
}
