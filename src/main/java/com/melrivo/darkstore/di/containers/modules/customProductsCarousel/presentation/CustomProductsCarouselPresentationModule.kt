/*
 * Wires the custom products carousel screen by gathering the five use cases from their providers
 * and handing them to one cached ViewModel factory. A single clear() resets the whole chain.
 * getViewModelFactory() builds the factory only on its first call, or on the first call after
 * clear(), and returns the stored one otherwise.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.presentation

import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic.DecrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic.FetchCustomProductsCarouselsUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic.IncrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic.ObserveQuantityUpdateUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.businessLogic.SetProductUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.customProductsCarousel.data.CustomProductsCarouselDataModule

object CustomProductsCarouselPresentationModule {
    /**
     * Holds the one factory shared by all callers until clear().
     */
    private var viewModelFactory: CustomProductsCarouselViewModelFactory? = null

    /**
     * Clears the data module and every use-case provider before dropping the factory, so the next
     * getViewModelFactory() asks each provider anew instead of reusing a factory that still holds
     * the old use cases.
     */
    fun clear() {
        CustomProductsCarouselDataModule.clear()
        FetchCustomProductsCarouselsUseCaseProvider.clearFetchCustomProductsCarouselsUseCase()
        IncrementQuantityUseCaseProvider.clearIncrementQuantityUseCase()
        DecrementQuantityUseCaseProvider.clearDecrementQuantityUseCase()
        ObserveQuantityUpdateUseCaseProvider.clearObserveQuantityUpdateUseCase()
        SetProductUseCaseProvider.clearSetProductUseCase()
        viewModelFactory = null
    }

    fun getViewModelFactory(): CustomProductsCarouselViewModelFactory {
        // The factory captures the use-case instances returned at this moment; later changes in
        // the providers do not reach it until clear() drops it.
        return viewModelFactory ?: run {
            val fetchCustomProductsCarouselsUseCase = FetchCustomProductsCarouselsUseCaseProvider
                .getFetchCustomProductsCarouselsUseCase()
            val incrementQuantityUseCase = IncrementQuantityUseCaseProvider.getIncrementQuantityUseCase()
            val decrementQuantityUseCase = DecrementQuantityUseCaseProvider.getDecrementQuantityUseCase()
            val observeQuantityUpdateUseCase = ObserveQuantityUpdateUseCaseProvider.getObserveQuantityUpdateUseCase()
            val setProductUseCase = SetProductUseCaseProvider.getSetProductUseCase()
            CustomProductsCarouselViewModelFactory(
                fetchCustomProductsCarouselsUseCase = fetchCustomProductsCarouselsUseCase,
                incrementQuantityUseCase = incrementQuantityUseCase,
                decrementQuantityUseCase = decrementQuantityUseCase,
                observeQuantityUpdateUseCase = observeQuantityUpdateUseCase,
                setProductUseCase = setProductUseCase
            ).also { viewModelFactory = it }
        }
    }
}
