/*
 * Lazily builds and caches the promotions-list DecrementProductQuantityUseCase. The use case is
 * wired to the module's promotions and tracking repositories and to the common local repository.
 * The first call creates it, and later calls return the same instance until clear().
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promotionsList.data.PromotionsListDataHolder
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.decrementQuantityUseCase.DecrementProductQuantityUseCase

object DecrementQuantityUseCaseProvider {

    /**
     * Null until first requested and again after clear().
     */
    private var decrementQuantityUseCase: DecrementProductQuantityUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        // Drops only this reference; the repository holders keep their own instances.
        decrementQuantityUseCase = null
    }

    fun getDecrementQuantityUseCase(): DecrementProductQuantityUseCase {
        // Two of the three repositories come from PromotionsListDataHolder, and the local
        // repository comes from the common holder.
        return decrementQuantityUseCase ?: DecrementProductQuantityUseCase(
            promotionsListRepository = PromotionsListDataHolder.getPromotionsListRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            trackingRepository = PromotionsListDataHolder.getTrackingRepository()
        ).also { decrementQuantityUseCase = it }
    }
}
