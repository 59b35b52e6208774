/*
 * Creates view models by reflection. It looks up a public constructor on the requested class that
 * takes the five use cases as parameters and passes in the instances it was given. Every view
 * model it creates therefore shares the same use case objects.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.FetchProductsUseCaseContract
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

class FrequentlyPurchasedProductsViewModelFactory(
    private val fetchProductsUseCase: FetchProductsUseCaseContract,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor matches declared parameter types exactly and only finds public
        // constructors. A view model whose first parameter is the concrete FetchProductsUseCase
        // rather than the contract would not be found, and the call throws NoSuchMethodException.
        return modelClass.getConstructor(
            FetchProductsUseCaseContract::class.java,
            IncrementQuantityUseCase::class.java,
            DecrementQuantityUseCase::class.java,
            SetProductUseCase::class.java,
            ObserveQuantityUpdateUseCase::class.java
        ).newInstance(
            fetchProductsUseCase,
            incrementQuantityUseCase,
            decrementQuantityUseCase,
            setProductUseCase,
            observeQuantityUpdateUseCase
        )
    }
}
