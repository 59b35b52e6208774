/*
 * Caches one cart-validation decrement use case built on the shared cart validation repository.
 * getUseCase builds it on the first call and reuses it afterwards, and clear makes the next call
 * build it again.
 */
package com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCartValidationRepositoryHolder
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.decrementQuantityUseCase.DecrementQuantityUseCase

internal object DecrementQuantityUseCaseProvider {
    private var useCase: DecrementQuantityUseCase? = null

    fun getUseCase(): DecrementQuantityUseCase =
        useCase ?: DecrementQuantityUseCase(
            sharedCartValidationRepository = SaveSharedCartValidationRepositoryHolder.getSaveSharedCartValidationRepository()
        ).also { useCase = it }

    internal fun clear() {
        useCase = null
    }
}
