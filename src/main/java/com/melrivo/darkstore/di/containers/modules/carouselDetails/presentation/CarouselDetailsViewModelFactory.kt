/*
 * Builds view models for the carousel details screen by reflection. It passes the five use cases
 * it was constructed with to the constructor of the requested class. One factory can serve any
 * view model class whose public constructor takes exactly these five types in this order.
 */
package com.melrivo.darkstore.di.containers.modules.carouselDetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.FetchCarouselDetailsUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.setProductUseCase.SetProductUseCase

class CarouselDetailsViewModelFactory(
    private val carouselDetailsUseCase: FetchCarouselDetailsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val setProductUseCase: SetProductUseCase,
) : ViewModelProvider.Factory {
    /**
     * getConstructor matches parameter types exactly and in order, so a class without such a
     * public constructor throws NoSuchMethodException. An exception thrown by the constructor
     * itself comes back wrapped in InvocationTargetException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(
            FetchCarouselDetailsUseCase::class.java,
            IncrementQuantityUseCase::class.java,
            DecrementQuantityUseCase::class.java,
            ObserveQuantityUpdateUseCase::class.java,
            SetProductUseCase::class.java
        ).newInstance(
            carouselDetailsUseCase,
            incrementQuantityUseCase,
            decrementQuantityUseCase,
            observeQuantityUpdateUseCase,
            setProductUseCase
        )
}
