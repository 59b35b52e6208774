package com.melrivo.darkstore.modules.home.businessLogic.usecase.storeOpeningSoonUseCase

import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository

class StoreOpeningSoonUseCase(
    private val credentialsRepository: SettingsRepository,
) {
    suspend operator fun invoke(): StoreOpeningSoonResult {
        val storeId: String = credentialsRepository.getStoreId()
        // This always returns this variant. isOpeningSoon is true only when the saved store id is
        // an empty string.
        return StoreOpeningSoonResult.IsStoreOpeningSoon(
            isOpeningSoon = storeId.isEmpty()
        )
    }

    sealed class StoreOpeningSoonResult {
        data class IsStoreOpeningSoon(
            val isOpeningSoon: Boolean
        ) : StoreOpeningSoonResult()
    }
}
