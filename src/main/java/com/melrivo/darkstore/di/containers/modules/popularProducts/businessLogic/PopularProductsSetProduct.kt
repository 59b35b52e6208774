/*
 * Caches a single SetProductUseCase whose only dependency is the save-product repository, taken
 * from SaveProductRepositoryHolder on first use. After clearUseCase, the next call builds a new
 * one.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.setProductUseCase.SetProductUseCase

object PopularProductsSetProduct {

    private var useCase: SetProductUseCase? = null

    fun clearUseCase() {
        useCase = null
    }

    fun getUseCase(): SetProductUseCase =
        useCase ?: SetProductUseCase(
            saveSharedProductRepository = SaveProductRepositoryHolder.getSaveProductRepository()
        ).also { useCase = it }
}
