/*
 * Lazily creates one SetCategoryIndexUseCase around the shared categories repository and keeps
 * returning it until clear() sets the cache back to null.
 */
package com.melrivo.darkstore.di.containers.modules.categories.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.modules.categories.businessLogic.useCase.setCategoryIndexUseCase.SetCategoryIndexUseCase

object SetCategoryIndexProvider {
    private var setCategoryIndexUseCase: SetCategoryIndexUseCase? = null

    fun getSetCategoryIndexUseCase(): SetCategoryIndexUseCase {
        if (setCategoryIndexUseCase == null) {
            setCategoryIndexUseCase = SetCategoryIndexUseCase(
                saveCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository()
            )
        }
        // The !! is backed by the assignment in the null branch just above.
        return setCategoryIndexUseCase!!
    }

    fun clear() {
        setCategoryIndexUseCase = null
    }
}
