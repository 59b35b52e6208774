/*
 * Supplies one cached sub-category save use case that receives both the shared cart validation
 * repository and the shared categories repository. The two holders are consulted only when the
 * instance is built, which happens on the first call or on the first call after clear.
 */
package com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.saveSubCategoryUseCase.SaveSubCategoryUseCase

internal object SaveSubCategoryUseCaseProvider {
    private var useCase: SaveSubCategoryUseCase? = null

    fun getUseCase(): SaveSubCategoryUseCase =
        useCase ?: SaveSubCategoryUseCase(
            sharedCartValidationRepository = SaveSharedCartValidationRepositoryHolder.getSaveSharedCartValidationRepository(),
            sharedCategoriesRepository = SaveSharedCategoriesRepositoryHolder.getSaveSharedCategoriesRepository()
        ).also { useCase = it }

    internal fun clear() {
        useCase = null
    }
}
