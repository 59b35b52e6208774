/*
 * Builds one RecommendedProductsViewModelFactory from five use case providers, caches it, and
 * clears the whole set on request. getViewModelFactory returns the cached factory if there is one.
 * Otherwise it asks each provider for its use case, stores the new factory and returns it. clear
 * resets the repository provider, the five use case providers and the cached factory, so the next
 * call builds the factory again.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.presentation

import com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic.DecrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic.FetchProductsUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic.IncrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic.ObserveQuantityUpdateUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic.SetProductUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.recommendedProducts.data.RecommendedProductsRepositoryProvider

object RecommendedProductsContainer {
    /**
     * Null until the first getViewModelFactory call, and null again after clear.
     */
    private var viewModelFactory: RecommendedProductsViewModelFactory? = null

    fun clear() {
        RecommendedProductsRepositoryProvider.clear()

        FetchProductsUseCaseProvider.clear()
        IncrementQuantityUseCaseProvider.clear()
        DecrementQuantityUseCaseProvider.clear()
        SetProductUseCaseProvider.clear()
        ObserveQuantityUpdateUseCaseProvider.clear()
        // Without this reset, getViewModelFactory would keep returning the factory built before
        // clear, holding the use cases obtained at that time.
        viewModelFactory = null
    }

    /**
     * The use cases are fetched from the providers only when a new factory is built, not on calls
     * that hit the cache.
     */
    fun getViewModelFactory(): RecommendedProductsViewModelFactory {
        return viewModelFactory ?: RecommendedProductsViewModelFactory(
            fetchProductsUseCase = FetchProductsUseCaseProvider.getFetchProductsUseCase(),
            incrementQuantityUseCase = IncrementQuantityUseCaseProvider.getIncrementQuantityUseCase(),
            decrementQuantityUseCase = DecrementQuantityUseCaseProvider.getDecrementQuantityUseCase(),
            setProductUseCase = SetProductUseCaseProvider.getSetProductUseCase(),
            observeQuantityUpdateUseCase = ObserveQuantityUpdateUseCaseProvider.getObserveQuantityUpdateUseCase()
        ).also {
            viewModelFactory = it
        }
    }
}
