/*
 * Lazily builds and caches the use case that sets the category index, giving it the repository
 * from SaveSharedCategoriesRepositoryHolder.
 */
package com.melrivo.darkstore.di.containers.modules.forYou.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.modules.forYou.businessLogic.useCases.setCategoryIndexUseCase.SetCategoryIndexUseCase

object SetCategoryIndexUseCaseProvider {
    private var setCategoryIndexUseCase: SetCategoryIndexUseCase? = null

    /**
     * After this, the next getter call builds a new use case; the repository holder is not reset
     * here.
     */
    fun clear() {
        setCategoryIndexUseCase = null
    }

    fun getSetCategoryIndexUseCase(): SetCategoryIndexUseCase {
        return setCategoryIndexUseCase ?: run {
            val saveSharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository()
            SetCategoryIndexUseCase(saveSharedCategoriesRepository)
                .also { setCategoryIndexUseCase = it }
        }
    }
}
