/*
 * Builds and caches the view-model factory for the similar products feature by taking one use case
 * from each of five providers. Those providers in turn take repositories from the data provider.
 * clear resets the factory and every provider in this feature, so a later getPresenter rebuilds
 * the whole chain.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.presenter

import com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic.DecrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic.FetchProductDetailsUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic.IncrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic.ObserveQuantityUpdateUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic.SetProductUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.similarProducts.data.SimilarProductsDataProvider

object SimilarProductsPresenterModule {
    private var presenter: SimilarProductsViewModelFactory? = null

    internal fun getPresenter(): SimilarProductsViewModelFactory {
        // The first call sets off the whole chain. Each provider creates its use case, and the
        // first use case to need them creates the shared repositories in
        // SimilarProductsDataProvider.
        return presenter ?: SimilarProductsViewModelFactory(
            FetchProductDetailsUseCaseProvider.getUseCase(),
            SetProductUseCaseProvider.getUseCase(),
            ObserveQuantityUpdateUseCaseProvider.getUseCase(),
            IncrementQuantityUseCaseProvider.getUseCase(),
            DecrementQuantityUseCaseProvider.getUseCase()
        ).also { presenter = it }
    }

    /**
     * The order of these steps does not change the result, since each clear only nulls a
     * reference. Nothing is rebuilt until the next getPresenter call.
     */
    fun clear() {
        presenter = null
        SimilarProductsDataProvider.clear()
        FetchProductDetailsUseCaseProvider.clear()
        SetProductUseCaseProvider.clear()
        ObserveQuantityUpdateUseCaseProvider.clear()
        IncrementQuantityUseCaseProvider.clear()
        DecrementQuantityUseCaseProvider.clear()
    }

}
