/*
 * Lazily builds one shared SetProductUseCase on top of the shared save-product repository. It is
 * the only use case here that does not depend on FrequentlyPurchasedProductsModule.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

object SetProductUseCaseHolder {
    private var setProductUseCase: SetProductUseCase? = null

    internal fun getSetProductUseCase(): SetProductUseCase {
        if (setProductUseCase == null) {
            setProductUseCase = SetProductUseCase(
                saveSharedProductRepository = SaveProductRepositoryHolder.getSaveProductRepository()
            )
        }
        return setProductUseCase!!
    }

    internal fun clear() {
        // The save-product repository holder is not cleared, so a rebuilt use case wraps the same
        // repository.
        setProductUseCase = null
    }
}
