/*
 * Builds the view-model factory for the popular-products screen from five use cases and keeps it
 * in a private field, so later calls hand back the same factory. The use cases come from their own
 * holder objects. clear drops the data provider's repositories, each use-case holder and then the
 * factory, so the next getViewModelFactory call rebuilds everything.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.presentation

import com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic.PopularProductsDecrementQuantity
import com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic.PopularProductsFetchProducts
import com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic.PopularProductsIncrementQuantity
import com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic.PopularProductsObserveQuantity
import com.melrivo.darkstore.di.containers.modules.popularProducts.businessLogic.PopularProductsSetProduct
import com.melrivo.darkstore.di.containers.modules.popularProducts.data.PopularProductsDataProvider

internal object PopularProductsContainer {
    private var viewModelFactory: PopularProductsViewModelFactory? = null

    /**
     * Holders are cleared before the factory is nulled. A factory already handed out still keeps
     * the use cases it was built with.
     */
    fun clear() {
        PopularProductsDataProvider.clearRepositories()
        PopularProductsFetchProducts.clearUseCase()
        PopularProductsIncrementQuantity.clearUseCase()
        PopularProductsDecrementQuantity.clearUseCase()
        PopularProductsSetProduct.clearUseCase()
        PopularProductsObserveQuantity.clearUseCase()
        viewModelFactory = null
    }

    fun getViewModelFactory(): PopularProductsViewModelFactory {
        return viewModelFactory ?: PopularProductsViewModelFactory(
            PopularProductsFetchProducts.getUseCase(),
            PopularProductsIncrementQuantity.getUseCase(),
            PopularProductsDecrementQuantity.getUseCase(),
            PopularProductsSetProduct.getUseCase(),
            PopularProductsObserveQuantity.getUseCase()
        ).also {
            viewModelFactory = it
        }
    }
}
