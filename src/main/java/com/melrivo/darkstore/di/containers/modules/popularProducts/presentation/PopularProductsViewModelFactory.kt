/*
 * Creates ViewModel instances by reflection, passing every one the same five use cases the factory
 * was built with. The requested class must have a public constructor taking exactly these five
 * types in this order. Anything else makes getConstructor throw NoSuchMethodException, since Java
 * reflection matches parameter types exactly.
 */
package com.melrivo.darkstore.di.containers.modules.popularProducts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.decrementQuantityUseCase.DecrementPopularProductsQuantityUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.FetchPopularProductsUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.incrementQuantityUseCase.IncrementPopularProductsQuantityUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.observeQuantityUseCase.ObservePopularProductQuantityUpdateUseCase
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.setProductUseCase.SetProductUseCase

@Suppress("UNCHECKED_CAST")
class PopularProductsViewModelFactory(
    val fetchPopularProductsUseCase: FetchPopularProductsUseCase,
    val incrementPopularProductsQuantityUseCase: IncrementPopularProductsQuantityUseCase,
    val decrementPopularProductsQuantityUseCase: DecrementPopularProductsQuantityUseCase,
    val setPopularProductUseCase: SetProductUseCase,
    val observePopularProductQuantityUpdateUseCase: ObservePopularProductQuantityUpdateUseCase,
) : ViewModelProvider.Factory {

    /**
     * Looks up the constructor by its five parameter classes, then calls it with the stored use
     * cases in the same order. If the lookup list and the argument list drift apart, the mismatch
     * fails at runtime, not at compile time.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(
            FetchPopularProductsUseCase::class.java,
            IncrementPopularProductsQuantityUseCase::class.java,
            DecrementPopularProductsQuantityUseCase::class.java,
            SetProductUseCase::class.java,
            ObservePopularProductQuantityUpdateUseCase::class.java,
        ).newInstance(
            fetchPopularProductsUseCase,
            incrementPopularProductsQuantityUseCase,
            decrementPopularProductsQuantityUseCase,
            setPopularProductUseCase,
            observePopularProductQuantityUpdateUseCase,
        )
    }
}
