/*
 * Lazily builds one shared IncrementQuantityUseCase and returns it until clear is called. Its
 * dependencies match the decrement holder exactly, so both use cases act on the same cached
 * repository and tracking instances.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.data.FrequentlyPurchasedProductsModule
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase

object IncrementQuantityUseCaseHolder {
    private var incrementQuantityUseCase: IncrementQuantityUseCase? = null

    internal fun getIncrementQuantityUseCase(): IncrementQuantityUseCase {
        if (incrementQuantityUseCase == null) {
            incrementQuantityUseCase = IncrementQuantityUseCase(
                repository = FrequentlyPurchasedProductsModule.getFrequentlyPurchasedProductsRepository(),
                localRepository = LocalRepositoryHolder.getLocalRepository(),
                trackingRepository = FrequentlyPurchasedProductsModule.getTrackingRepository()
            )
        }
        // The null branch above always fills the field first, so the assertion holds for a
        // sequential caller.
        return incrementQuantityUseCase!!
    }

    internal fun clear() {
        // Any view model factory already built keeps the old instance; only later gets see a new
        // one.
        incrementQuantityUseCase = null
    }
}
