/*
 * Builds one cached SearchProductsViewModelFactory and tears the whole search-products graph down
 * again. The factory receives eight use cases from the search-products business-logic providers
 * plus the close-store use case from a common container. clear() nulls the factory first, then
 * resets every search provider and finally the search data module. After that, the next read of
 * searchProductsViewModelFactory asks each provider again, so it gets freshly built use cases.
 * CloseStoreUseCaseContainer is not reset here, so its use case carries over into the rebuilt
 * factory.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.presentation

import com.melrivo.darkstore.di.containers.common.businessLogic.CloseStoreUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.DecrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.DeleteSearchKeywordUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.FetchRecentSearchUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.FetchSearchProductsUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.IncrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.ObserveProductQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.SetProductUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic.TrackingSearchInitUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule

object SearchProductsPresentationModule {

    /**
     * Holds the factory between reads; null means the next access builds a new one.
     */
    private var searchProductsViewModelFactoryInstance: SearchProductsViewModelFactory? = null

    val searchProductsViewModelFactory: SearchProductsViewModelFactory
        get() {
            var factory = searchProductsViewModelFactoryInstance
            if (factory == null) {
                // The factory's constructor takes these arguments in a fixed order. That order
                // must match the order the factory later passes to the ViewModel constructor, so
                // adding a use case means changing both places.
                factory =
                    SearchProductsViewModelFactory(
                        decrementQuantityUseCase =
                        DecrementQuantityUseCaseProvider.getDecrementQuantityUseCase(),
                        deleteSearchKeywordUseCase =
                        DeleteSearchKeywordUseCaseProvider.getDeleteSearchKeywordUseCase(),
                        fetchRecentSearchUseCase =
                        FetchRecentSearchUseCaseProvider.getFetchRecentSearchUseCase(),
                        fetchSearchProductsUseCase =
                        FetchSearchProductsUseCaseProvider.getFetchSearchProductsUseCase(),
                        incrementQuantityUseCase =
                        IncrementQuantityUseCaseProvider.getIncrementQuantityUseCase(),
                        observeProductQuantityUseCase =
                        ObserveProductQuantityUseCaseProvider.getObserveProductQuantityUseCase(),
                        setProductUseCase = SetProductUseCaseProvider.getSetProductUseCase(),
                        trackSearchInitUseCase =
                        TrackingSearchInitUseCaseProvider.getTrackingSearchInitUseCase(),
                        closeStoreUseCase = CloseStoreUseCaseContainer.getCloseStoreUseCase()
                    )
                // Caching here means every screen that reads the property shares one factory, and
                // therefore one set of use case instances, until clear() runs.
                searchProductsViewModelFactoryInstance = factory
            }
            return factory
        }

    fun clear() {
        // The factory is dropped before the providers are reset. A rebuild after clear() therefore
        // never combines the old factory with new use cases.
        searchProductsViewModelFactoryInstance = null

        DecrementQuantityUseCaseProvider.clear()
        DeleteSearchKeywordUseCaseProvider.clear()
        FetchRecentSearchUseCaseProvider.clear()
        FetchSearchProductsUseCaseProvider.clear()
        IncrementQuantityUseCaseProvider.clear()
        ObserveProductQuantityUseCaseProvider.clear()
        SetProductUseCaseProvider.clear()
        TrackingSearchInitUseCaseProvider.clear()
        // The data module is reset last, together with the providers. Search repositories are then
        // also rebuilt on next use instead of being carried over.
        SearchProductsDataModule.clear()
    }
}
