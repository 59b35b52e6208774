/*
 * Supplies similar products view models to ViewModelProvider by reflectively calling a
 * five-argument constructor with the use cases this factory was built with. Every view model it
 * creates shares those same use case instances, which SimilarProductsPresenterModule caches.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.FetchSimilarProductsUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

/**
 * Holds the five use cases only to hand them to each new view model.
 */
class SimilarProductsViewModelFactory
(
    private val fetchSimilarProductsUseCase: FetchSimilarProductsUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The requested class must declare a public constructor with exactly these five parameter
        // types in this order, or getConstructor throws NoSuchMethodException. newInstance wraps
        // any exception thrown by that constructor in InvocationTargetException.
        return modelClass.getConstructor(
            FetchSimilarProductsUseCase::class.java,
            SetProductUseCase::class.java,
            ObserveQuantityUpdateUseCase::class.java,
            IncrementQuantityUseCase::class.java,
            DecrementQuantityUseCase::class.java

        ).newInstance(
            fetchSimilarProductsUseCase,
            setProductUseCase,
            observeQuantityUpdateUseCase,
            incrementQuantityUseCase,
            decrementQuantityUseCase
        )
    }
}
