/*
 * Lazily creates and keeps one ObserveQuantityUpdateUseCase that reads from the product-details,
 * preferences and local repositories. clear resets the field, so the following get builds a new
 * one.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.productDetails.data.ProductDetailsDataContainer
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

internal object ProductDetailsObserveQuantityProvider {
    private var observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase? = null

    fun clear() {
        observeQuantityUpdateUseCase = null
    }

    /**
     * Repeated calls without clear return the same instance, so every caller shares one use case.
     */
    fun getObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase {
        return observeQuantityUpdateUseCase ?: ObserveQuantityUpdateUseCase(
            ProductDetailsDataContainer.getProductDetailsRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository(),
            LocalRepositoryHolder.getLocalRepository()
        ).also { observeQuantityUpdateUseCase = it }
    }
}
