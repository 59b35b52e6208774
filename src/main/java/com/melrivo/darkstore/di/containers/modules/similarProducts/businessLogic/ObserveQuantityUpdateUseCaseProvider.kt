/*
 * Caches one ObserveQuantityUpdateUseCase, built on first request from the similar products
 * repository and the shared local and preferences repositories. clear forgets it so a later
 * getUseCase builds a new one.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.similarProducts.data.SimilarProductsDataProvider
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

internal object ObserveQuantityUpdateUseCaseProvider {
    private var useCase: ObserveQuantityUpdateUseCase? = null

    fun getUseCase(): ObserveQuantityUpdateUseCase {
        // Dependencies are resolved only on the first call, so later calls return the same
        // instance until clear runs.
        return useCase ?: ObserveQuantityUpdateUseCase(
            SimilarProductsDataProvider.getSimilarProductsRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository()
        ).also { useCase = it }
    }

    fun clear(){
        useCase = null
    }

}
