/*
 * Creates the custom products carousel ViewModel for the AndroidX ViewModelProvider, passing it
 * the five use cases held by this factory.
 */
package com.melrivo.darkstore.di.containers.modules.customProductsCarousel.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.FetchCustomProductsCarouselsUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.setProductUseCase.SetProductUseCase

/**
 * Each create() call builds a new ViewModel, but every ViewModel made by one factory instance
 * receives the same five use-case objects.
 */
class CustomProductsCarouselViewModelFactory(
    private val fetchCustomProductsCarouselsUseCase: FetchCustomProductsCarouselsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val setProductUseCase: SetProductUseCase,
) : ViewModelProvider.Factory {

    // Builds the requested ViewModel reflectively through its use-case constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor() needs a public constructor whose parameters are exactly these five
        // types in this order; a ViewModel class without one makes the call throw
        // NoSuchMethodException. An exception thrown inside that constructor surfaces wrapped in
        // InvocationTargetException. The result is typed T because modelClass is Class<T>, so no
        // cast is needed.
        return modelClass
            .getConstructor(
                FetchCustomProductsCarouselsUseCase::class.java,
                IncrementQuantityUseCase::class.java,
                DecrementQuantityUseCase::class.java,
                ObserveQuantityUpdateUseCase::class.java,
                SetProductUseCase::class.java
            )
            .newInstance(
                fetchCustomProductsCarouselsUseCase,
                incrementQuantityUseCase,
                decrementQuantityUseCase,
                observeQuantityUpdateUseCase,
                setProductUseCase
            )
    }
}
