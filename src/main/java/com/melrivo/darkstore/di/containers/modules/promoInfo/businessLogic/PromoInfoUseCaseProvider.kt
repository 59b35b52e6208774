/*
 * Lazily builds and caches one FetchPromoInfoUseCase, backed by the shared promo-details
 * repository. clear() drops the cached use case so the next call builds a new one.
 */
package com.melrivo.darkstore.di.containers.modules.promoInfo.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedPromoDetailsRepositoryHolder
import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.FetchPromoInfoUseCase

object PromoInfoUseCaseProvider {

    /**
     * Null until first requested and again after clear().
     */
    private var fetchPromoInfoUseCase : FetchPromoInfoUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        fetchPromoInfoUseCase = null
    }

    fun getFetchPromoInfoUseCase() : FetchPromoInfoUseCase {
        // Built only when nothing is cached; also() stores it, so repeated calls return the same
        // instance.
        return fetchPromoInfoUseCase ?: FetchPromoInfoUseCase(savedSharedPromoInfoRepository = SaveSharedPromoDetailsRepositoryHolder.getSaveSharedPromoDetailsRepository()).also { fetchPromoInfoUseCase = it }
    }
}
