package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promotionsList.data.PromotionsListDataHolder
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase

object IncrementQuantityUseCaseProvider {

    private var incrementQuantityUseCase: IncrementQuantityUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        incrementQuantityUseCase = null
    }

    /**
     * Returns the IncrementQuantityUseCase type from the productDetails package, wired here to the
     * promotions-list repositories. It is created on the first call and reused until clear runs.
     */
    fun getIncrementQuantityUseCase(): IncrementQuantityUseCase {
        return incrementQuantityUseCase ?: IncrementQuantityUseCase(
            promotionsListRepository = PromotionsListDataHolder.getPromotionsListRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            saveProductRepository = PromotionsListDataHolder.getSaveProductRepository()
        ).also { incrementQuantityUseCase = it }
    }
}
