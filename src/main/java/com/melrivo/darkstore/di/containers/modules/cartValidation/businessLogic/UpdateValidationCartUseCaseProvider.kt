/*
 * Builds and caches the validation cart update use case from the cart validation repository
 * holder, the shared cart validation repository and the tracking repository. The tracking
 * repository comes from CartValidationRepositoryProvider, the same source the fetch use case uses,
 * so both get the instance cached there. After clear, the next call rebuilds the use case.
 */
package com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.cartValidation.data.CartValidationRepositoryProvider
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.UpdateValidationCartUseCase

internal object UpdateValidationCartUseCaseProvider {
    private var useCase: UpdateValidationCartUseCase? = null

    fun getUseCase(): UpdateValidationCartUseCase =
        useCase ?: UpdateValidationCartUseCase(
            cartValidationRepository = CartValidationRepositoryHolder.getCartValidationRepository(),
            sharedCartValidationRepository = SaveSharedCartValidationRepositoryHolder.getSaveSharedCartValidationRepository(),
            trackingRepository = CartValidationRepositoryProvider.getRepository()
        ).also { useCase = it }

    internal fun clear() {
        useCase = null
    }
}
