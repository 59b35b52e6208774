/*
 * Lazily builds and caches SetCategoryIndexUseCase. It joins the shared categories repository with
 * the promotions-list repository, and one instance is reused until clear().
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promotionsList.data.PromotionsListDataHolder
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setCategoryIndexUseCase.SetCategoryIndexUseCase

object SetCategoryIndexUseCaseProvider {

    /**
     * Null until first requested and again after clear().
     */
    private var setCategoryIndexUseCase : SetCategoryIndexUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        // Resets only the cached use case, not either repository holder.
        setCategoryIndexUseCase = null
    }

    fun getSetCategoryIndexUseCase() : SetCategoryIndexUseCase {
        // The promotions-list repository is passed as promotionsProductsRepository.
        return setCategoryIndexUseCase ?: SetCategoryIndexUseCase(
            saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository(),
            promotionsProductsRepository = PromotionsListDataHolder.getPromotionsListRepository()
        ).also { setCategoryIndexUseCase = it }
    }
}
