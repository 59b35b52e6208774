/*
 * Lazily builds and caches the promotions-list IncrementProductQuantityUseCase. It uses the same
 * three repository sources as the decrement provider, and one instance is reused until clear().
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promotionsList.data.PromotionsListDataHolder
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.incrementQuantityUseCase.IncrementProductQuantityUseCase

object IncrementQuantityUseCaseProvider {

    /**
     * Null until first requested and again after clear().
     */
    private var incrementQuantityUseCase: IncrementProductQuantityUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        // Resets only this use case; its repositories stay in their holders.
        incrementQuantityUseCase = null
    }

    fun getIncrementQuantityUseCase(): IncrementProductQuantityUseCase {
        // The parameter named repository receives the promotions-list repository, which the
        // decrement use case receives under promotionsListRepository.
        return incrementQuantityUseCase ?: IncrementProductQuantityUseCase(
            repository = PromotionsListDataHolder.getPromotionsListRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            trackingRepository = PromotionsListDataHolder.getTrackingRepository()
        ).also { incrementQuantityUseCase = it }
    }
}
