/*
 * Lazily builds one FetchProductsUseCase over the total cart repository and reuses it until
 * clear().
 */
package com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic

import com.melrivo.darkstore.di.containers.modules.mainActivity.data.CartDataProvider
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.FetchProductsUseCase

internal object ProductsUseCaseProvider {

    private var productsUseCase: FetchProductsUseCase? = null

    fun clear() {
        productsUseCase = null
    }

    fun getProductsUseCase(): FetchProductsUseCase {
        // The repository comes from CartDataProvider's cache, so clearing only this provider
        // rebuilds the use case on the same repository.
        return productsUseCase ?: FetchProductsUseCase(
            CartDataProvider.getTotalCartRepository(),
        ).also { productsUseCase = it }
    }
}
