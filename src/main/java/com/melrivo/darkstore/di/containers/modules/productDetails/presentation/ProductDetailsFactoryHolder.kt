/*
 * Builds and caches the ViewModel factory for the product-details screen. The factory gets six use
 * cases: five from product-details providers and one from a common close-store container.
 * getViewModelFactory() builds the factory once and returns that instance until clear() runs.
 * clear() resets the data container and the five providers, then drops the factory so the next
 * call rebuilds it.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.presentation

import com.melrivo.darkstore.di.containers.common.businessLogic.CloseStoreUseCaseContainer
import com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic.ProductDetailsDecrementQuantityProvider
import com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic.ProductDetailsFetchProvider
import com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic.ProductDetailsIncrementQuantityProvider
import com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic.ProductDetailsObserveQuantityProvider
import com.melrivo.darkstore.di.containers.modules.productDetails.businessLogic.ProductDetailsRemoveProductProvider
import com.melrivo.darkstore.di.containers.modules.productDetails.data.ProductDetailsDataContainer

object ProductDetailsFactoryHolder {

    /**
     * Null before the first getViewModelFactory() call and again after clear().
     */
    private var viewModelFactory: ProductDetailsViewModelFactory? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        ProductDetailsDataContainer.clear()
        ProductDetailsFetchProvider.clear()
        ProductDetailsIncrementQuantityProvider.clear()
        ProductDetailsDecrementQuantityProvider.clear()
        ProductDetailsObserveQuantityProvider.clear()
        ProductDetailsRemoveProductProvider.clear()
        // The factory holds the old use cases, so without this reset later calls would keep
        // returning a pre-reset factory. CloseStoreUseCaseContainer is left untouched.
        viewModelFactory = null
    }

    fun getViewModelFactory(): ProductDetailsViewModelFactory {
        // The elvis returns the cached factory, otherwise builds one; also() stores it before it
        // is returned.
        return viewModelFactory ?: ProductDetailsViewModelFactory(
                fetchProductDetailsUseCase = ProductDetailsFetchProvider.getFetchProductDetailsUseCase(),
                incrementQuantityUseCase = ProductDetailsIncrementQuantityProvider.getIncrementQuantityUseCase(),
                decrementQuantityUseCase = ProductDetailsDecrementQuantityProvider.getDecrementQuantityUseCase(),
                observeQuantityUpdateUseCase = ProductDetailsObserveQuantityProvider.getObserveQuantityUpdateUseCase(),
                removeProductUseCase = ProductDetailsRemoveProductProvider.getRemoveProductUseCase(),
                closeStoreUseCase = CloseStoreUseCaseContainer.getCloseStoreUseCase()
        ).also {viewModelFactory = it  }
    }
}
