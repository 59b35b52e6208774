/*
 * Lazily builds one CartValidationViewModelFactory from six use cases, each taken from its own
 * provider object, and returns that same factory until clear() runs. clear() resets every provider
 * and then the cached factory, so the next get call builds a fresh factory from whatever the
 * providers return at that point.
 */
package com.melrivo.darkstore.di.containers.modules.cartValidation.presentation

import com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic.DecrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic.FetchCartValidationUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic.IncrementQuantityUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic.RemoveProductUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic.SaveSubCategoryUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic.UpdateValidationCartUseCaseProvider

object CartValidationModule {

    /**
     * Null before the first get call and again after clear(); once set, it keeps the use case
     * instances that were current when it was built.
     */
    private var viewModelFactory: CartValidationViewModelFactory? = null

    fun getViewModelFactory(): CartValidationViewModelFactory {

        if (viewModelFactory == null) {
            val decrementQuantityUseCase = DecrementQuantityUseCaseProvider.getUseCase()
            val fetchCartValidationUseCase = FetchCartValidationUseCaseProvider.getUseCase()
            val incrementQuantityUseCase = IncrementQuantityUseCaseProvider.getUseCase()
            val removeProductUseCase = RemoveProductUseCaseProvider.getUseCase()
            val saveSubCategoryUseCase = SaveSubCategoryUseCaseProvider.getUseCase()
            val updateValidationCartUseCase = UpdateValidationCartUseCaseProvider.getUseCase()
            viewModelFactory = CartValidationViewModelFactory(
                decrementQuantityUseCase = decrementQuantityUseCase,
                fetchCartValidationUseCase = fetchCartValidationUseCase,
                incrementQuantityUseCase = incrementQuantityUseCase,
                removeProductUseCase = removeProductUseCase,
                saveSubCategoryUseCase = saveSubCategoryUseCase,
                updateValidationCartUseCase = updateValidationCartUseCase,
            )
        }
        // The !! relies on the branch above having assigned the field when it was null.
        return viewModelFactory!!
    }

    fun clear() {
        DecrementQuantityUseCaseProvider.clear()
        FetchCartValidationUseCaseProvider.clear()
        IncrementQuantityUseCaseProvider.clear()
        RemoveProductUseCaseProvider.clear()
        SaveSubCategoryUseCaseProvider.clear()
        UpdateValidationCartUseCaseProvider.clear()
        // Reset last because the cached factory still holds the old use cases; without this line,
        // clearing the providers would not change what getViewModelFactory returns.
        viewModelFactory = null
    }
}
