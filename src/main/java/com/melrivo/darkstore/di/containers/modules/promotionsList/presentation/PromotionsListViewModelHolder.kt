/*
 * Caches the promotions list view model factory and tears down the whole promotions list object
 * graph. getViewModelFactory() builds the factory on first call from use cases taken from six
 * providers, then caches it. clear() resets the data holder, the local repository holder, each of
 * the six use case providers and the cached factory. The next getViewModelFactory() call then
 * rebuilds the factory from fresh instances.
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.presentation

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic.DecrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic.FetchProductsUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic.IncrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic.ObserveQuantityUpdateUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic.SetCategoryIndexUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic.SetProductUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.promotionsList.data.PromotionsListDataHolder

internal object PromotionsListPresentationContainer {
    private var factory: PromotionsListViewModelFactory? = null

    /**
     * A factory already obtained by a caller still holds its old use cases after this runs; only
     * later getViewModelFactory calls see rebuilt ones.
     */
    internal fun clear() {
        PromotionsListDataHolder.clear()
        LocalRepositoryHolder.clear()
        FetchProductsUseCaseProvider.clear()
        IncrementQuantityUseCaseProvider.clear()
        DecrementQuantityUseCaseProvider.clear()
        ObserveQuantityUpdateUseCaseProvider.clear()
        SetCategoryIndexUseCaseProvider.clear()
        SetProductUseCaseProvider.clear()

        factory = null
    }

    /**
     * Arguments are passed by name, so their order differs from the constructor's with no effect.
     * The providers are asked only when no factory is cached, and each is asked once per build.
     */
    internal fun getViewModelFactory() = factory ?: PromotionsListViewModelFactory(
        fetchPromotionsListUseCase = FetchProductsUseCaseProvider.getFetchProductsUseCase(),
        incrementProductQuantityUseCase = IncrementQuantityUseCaseProvider.getIncrementQuantityUseCase(),
        decrementProductQuantityUseCase = DecrementQuantityUseCaseProvider.getDecrementQuantityUseCase(),
        observeQuantityUpdateUseCase = ObserveQuantityUpdateUseCaseProvider.getObserveQuantityUpdateUseCase(),
        setCategoryIndexUseCase = SetCategoryIndexUseCaseProvider.getSetCategoryIndexUseCase(),
        setProductUseCase = SetProductUseCaseProvider.getSetProductUseCase()
    ).also {
        factory = it
    }
}
