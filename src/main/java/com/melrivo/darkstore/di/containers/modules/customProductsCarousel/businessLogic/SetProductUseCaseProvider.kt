/*
 * Keeps one SetProductUseCase, built on first request around the product repository from its
 * holder, returned until clearSetProductUseCase sets it to null.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.setProductUseCase.SetProductUseCase

internal object SetProductUseCaseProvider {
    private var setProductUseCase: SetProductUseCase? = null

    fun clearSetProductUseCase() {
        setProductUseCase = null
    }

    fun getSetProductUseCase(): SetProductUseCase {
        return setProductUseCase ?: SetProductUseCase(
            saveSharedProductRepository = SaveProductRepositoryHolder.getSaveProductRepository()).also {
            setProductUseCase = it
        }
    }
}
