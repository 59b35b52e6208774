/*
 * Holds one lazily built ObservePopularProductQuantityUpdateUseCase, fed by the popular products
 * repository, the preferences repository and the local repository.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.popularProducts.data.PopularProductsDataProvider
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.observeQuantityUseCase.ObservePopularProductQuantityUpdateUseCase

object PopularProductsObserveQuantity {

    private var useCase: ObservePopularProductQuantityUpdateUseCase? = null

    fun clearUseCase() {
        useCase = null
    }

    /**
     * The preferences repository is handed over under the credentialsRepository name, as in the
     * fetch use case. Because getRepository caches, this observer and the increment and decrement
     * use cases see the same repository object while PopularProductsDataProvider is not cleared.
     */
    fun getUseCase(): ObservePopularProductQuantityUpdateUseCase =
        useCase ?: ObservePopularProductQuantityUpdateUseCase(
            popularProductsRepository = PopularProductsDataProvider.getRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository()
        ).also { useCase = it }
}
