package com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchGeneralInfoUseCase

import com.melrivo.darkstore.repositories.homeRepository.HomeRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.utils.Result

class FetchGeneralInfoUseCase(
    private val homeRepository: HomeRepository,
    private val credentialsRepository: SettingsRepository,
) {
    sealed interface GeneralInfoResult {
        object GeneralInfoAvailable : GeneralInfoResult
        object GeneralInfoUnavailable : GeneralInfoResult
        object GeneralInfoMaintenance : GeneralInfoResult
        object GeneralInfoClosed : GeneralInfoResult
    }

    /**
     * Reads the saved store credentials, then asks the home repository for store details and
     * maps the outcome to one of four states.
     */
    suspend operator fun invoke(): GeneralInfoResult {
        /**the saved credentials, each under the name its key is stored with*/
        val result = homeRepository.fetchGeneralInfo(
            userId = credentialsRepository.getUserId(),
            storeId = credentialsRepository.getStoreId(),
            latitude = credentialsRepository.getLatitude(),
            longitude = credentialsRepository.getLongitude(),
        )
        return when (result) {
            is Result.Success -> {
                val storeDetails = result.value
                // Checks run in order, so isOpen takes precedence over isAcceptScheduledOrder.
                when {
                    storeDetails.isOpen -> GeneralInfoResult.GeneralInfoClosed
                    storeDetails.isAcceptScheduledOrder -> GeneralInfoResult.GeneralInfoUnavailable
                    else -> GeneralInfoResult.GeneralInfoMaintenance
                }
            }

            else -> {
                GeneralInfoResult.GeneralInfoAvailable
            }
        }
    }
}
