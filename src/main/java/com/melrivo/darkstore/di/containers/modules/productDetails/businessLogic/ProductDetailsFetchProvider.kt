/*
 * Keeps a single FetchProductDetailsUseCase, created lazily from six repositories. Two come from
 * ProductDetailsDataContainer: the product-details repository and its tracking repository. The
 * other four come from the common holders: the save-product, preferences, local and
 * shared-store-details repositories. clear forgets the instance, so a later request rebuilds it.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.productDetails.data.ProductDetailsDataContainer
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.FetchProductDetailsUseCase

internal object ProductDetailsFetchProvider {
    private var fetchProductDetailsUseCase: FetchProductDetailsUseCase? = null

    fun clear() {
        fetchProductDetailsUseCase = null
    }

    /**
     * The constructor arguments are positional, so their order here must match the use case's
     * constructor. The holder getters are called only when no instance is cached.
     */
    fun getFetchProductDetailsUseCase(): FetchProductDetailsUseCase {
        return fetchProductDetailsUseCase ?: FetchProductDetailsUseCase(
            ProductDetailsDataContainer.getProductDetailsRepository(),
            SaveProductRepositoryHolder.getSaveProductRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            ProductDetailsDataContainer.getProductDetailsTrackingRepository(),
            SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository(),
        ).also { fetchProductDetailsUseCase = it }
    }
}
