/*
 * Keeps one carousel details view model factory and wires it from the use-case providers.
 * getFactory builds the factory on first use by asking each of five providers for its use case.
 * clear drops the factory and calls clear on those five providers, so the next getFactory call
 * builds a new factory from whatever the providers return then.
 */
package com.melrivo.darkstore.di.containers.modules.carouselDetails.presentation

import com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic.DecrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic.FetchCarouselDetailsUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic.IncrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic.ObserveQuantityUpdateUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.carouselDetails.businessLogic.SetProductUseCaseProvider

object CarouselDetailsViewModelFactoryProvider {
    private var factory: CarouselDetailsViewModelFactory? = null

    /**
     * The second null check inside the lock stops a thread that waited on the lock from building a
     * second factory after another thread has already set one.
     */
    fun getFactory(): CarouselDetailsViewModelFactory =
        factory ?: synchronized(this) {
            factory ?: CarouselDetailsViewModelFactory(
                carouselDetailsUseCase = FetchCarouselDetailsUseCaseProvider.getUseCase(),
                incrementQuantityUseCase = IncrementQuantityUseCaseProvider.getUseCase(),
                decrementQuantityUseCase = DecrementQuantityUseCaseProvider.getUseCase(),
                observeQuantityUpdateUseCase = ObserveQuantityUpdateUseCaseProvider.getUseCase(),
                setProductUseCase = SetProductUseCaseProvider.getUseCase()
            ).also {
                factory = it
            }
        }

    fun clear() {
        factory = null
        FetchCarouselDetailsUseCaseProvider.clear()
        IncrementQuantityUseCaseProvider.clear()
        DecrementQuantityUseCaseProvider.clear()
        ObserveQuantityUpdateUseCaseProvider.clear()
        SetProductUseCaseProvider.clear()
    }
}
