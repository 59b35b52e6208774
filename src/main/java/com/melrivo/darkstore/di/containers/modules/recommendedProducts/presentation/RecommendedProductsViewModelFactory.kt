/*
 * Creates ViewModels for the recommended products screen. It does this by reflection, passing in
 * the five use cases it was built with. ViewModelProvider calls create with the requested class.
 * create looks up that class's public constructor and invokes it with the stored use cases in a
 * fixed order.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.FetchRecommendedProductsUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

/**
 * The same five use case instances go into every ViewModel this factory creates.
 */
class RecommendedProductsViewModelFactory(
    private val fetchProductsUseCase: FetchRecommendedProductsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The target class needs a public constructor whose parameters are exactly these five
        // types in this order. For a constructor of (fetch, increment, decrement, set, observe)
        // the lookup succeeds. Any other order, or an extra parameter, makes getConstructor throw
        // NoSuchMethodException.
        return modelClass.getConstructor(
            FetchRecommendedProductsUseCase::class.java,
            IncrementQuantityUseCase::class.java,
            DecrementQuantityUseCase::class.java,
            SetProductUseCase::class.java,
            ObserveQuantityUpdateUseCase::class.java
        )
            .newInstance(
                fetchProductsUseCase,
                incrementQuantityUseCase,
                decrementQuantityUseCase,
                setProductUseCase,
                observeQuantityUpdateUseCase
            )
    }
}
