/*
 * Lazily builds one shared DecrementQuantityUseCase and returns that same instance until clear
 * drops it. It is wired with the repository and tracker cached in
 * FrequentlyPurchasedProductsModule, so it shares both objects with the increment use case.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.data.FrequentlyPurchasedProductsModule
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase

object DecrementQuantityUseCaseHolder {
    private var decrementQuantityUseCase: DecrementQuantityUseCase? = null

    internal fun getDecrementQuantityUseCase(): DecrementQuantityUseCase {
        if (decrementQuantityUseCase == null) {
            decrementQuantityUseCase = DecrementQuantityUseCase(
                repository = FrequentlyPurchasedProductsModule.getFrequentlyPurchasedProductsRepository(),
                localRepository = LocalRepositoryHolder.getLocalRepository(),
                trackingRepository = FrequentlyPurchasedProductsModule.getTrackingRepository()
            )
        }
        // The branch above sets the field whenever it was null, so for a sequential caller this
        // assertion does not throw.
        return decrementQuantityUseCase!!
    }

    internal fun clear() {
        // Only the reference is dropped; the next get builds a new use case from whatever
        // repositories the module and holders return at that moment.
        decrementQuantityUseCase = null
    }
}
