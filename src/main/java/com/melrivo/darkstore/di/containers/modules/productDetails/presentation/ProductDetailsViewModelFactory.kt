/*
 * A ViewModelProvider.Factory that creates ViewModels for the product-details screen. It uses
 * reflection to pass six stored use cases to the ViewModel's constructor. Every ViewModel it
 * creates gets the same use-case instances.
 */
package com.melrivo.darkstore.di.containers.modules.productDetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.FetchProductDetailsUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.removeProductUseCase.RemoveProductUseCase

/**
 * Each field is passed to the ViewModel unchanged, so all ViewModels from one factory share these
 * objects.
 */
class ProductDetailsViewModelFactory (
    private val fetchProductDetailsUseCase: FetchProductDetailsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase,
    private val removeProductUseCase: RemoveProductUseCase,
    private val closeStoreUseCase: CloseStoreUseCase
) : ViewModelProvider.Factory {

    /**
     * Works for any ViewModel class that declares a public constructor taking exactly these six
     * types, in this order.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor throws NoSuchMethodException if the class lacks a public constructor with
        // this exact signature. For example, a ViewModel taking only FetchProductDetailsUseCase
        // fails. The argument order passed to newInstance must match the parameter types listed
        // here.
        return modelClass.getConstructor(FetchProductDetailsUseCase::class.java,
                                          IncrementQuantityUseCase::class.java,
                                          DecrementQuantityUseCase::class.java,
                                          ObserveQuantityUpdateUseCase::class.java,
                                          RemoveProductUseCase::class.java,
                                          CloseStoreUseCase::class.java)
                .newInstance(fetchProductDetailsUseCase,
                             incrementQuantityUseCase,
                             decrementQuantityUseCase,
                             observeQuantityUpdateUseCase,
                             removeProductUseCase,
                             closeStoreUseCase)
    }
}
