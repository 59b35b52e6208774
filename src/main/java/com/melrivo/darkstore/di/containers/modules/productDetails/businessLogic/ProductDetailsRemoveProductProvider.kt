/*
 * Caches a single RemoveProductUseCase whose only dependency is the shared save-product
 * repository. clear drops it, so the next getRemoveProductUseCase call creates another.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.removeProductUseCase.RemoveProductUseCase

internal object ProductDetailsRemoveProductProvider {
    private var removeProductUseCase: RemoveProductUseCase? = null

    fun clear() {
        removeProductUseCase = null
    }

    /**
     * The save-product repository is fetched only when a new instance is built.
     */
    fun getRemoveProductUseCase(): RemoveProductUseCase {
        return removeProductUseCase ?: RemoveProductUseCase(
            SaveProductRepositoryHolder.getSaveProductRepository(),
        ).also { removeProductUseCase = it }
    }
}
