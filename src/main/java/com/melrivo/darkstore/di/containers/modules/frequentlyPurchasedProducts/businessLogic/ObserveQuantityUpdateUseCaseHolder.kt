/*
 * Lazily builds one shared ObserveQuantityUpdateUseCase that reads from the module's products
 * repository, the preferences repository used as credentials and the local repository. The
 * instance lives until clear is called, after which the next get builds a new one from the current
 * repositories.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.data.FrequentlyPurchasedProductsModule
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

object ObserveQuantityUpdateUseCaseHolder {
    /**
     * Null means nothing has been built yet or clear has run since the last build.
     */
    private var observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase? = null

    internal fun getObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase {
        if (observeQuantityUpdateUseCase == null) {
            observeQuantityUpdateUseCase = ObserveQuantityUpdateUseCase(
                frequentlyPurchasedProductsRepository = FrequentlyPurchasedProductsModule.getFrequentlyPurchasedProductsRepository(),
                credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
                localRepository = LocalRepositoryHolder.getLocalRepository()
            )
        }
        // The branch above has just set the field when it was null, so this assertion does not
        // throw for a sequential caller.
        return observeQuantityUpdateUseCase!!
    }

    internal fun clear() {
        observeQuantityUpdateUseCase = null
    }
}
