/*
 * Builds cart validation ViewModels by reflection, passing in the six use cases it was constructed
 * with. Each create() call makes a new ViewModel instance, but every instance from one factory
 * shares the same use case objects.
 */
package com.melrivo.darkstore.di.containers.modules.cartValidation.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.FetchCartValidationUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.removeProductUseCase.RemoveProductUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.saveSubCategoryUseCase.SaveSubCategoryUseCase
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.updateValidationCartUseCase.UpdateValidationCartUseCase

class CartValidationViewModelFactory constructor(
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val fetchCartValidationUseCase: FetchCartValidationUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val removeProductUseCase: RemoveProductUseCase,
    private val saveSubCategoryUseCase: SaveSubCategoryUseCase,
    private val updateValidationCartUseCase: UpdateValidationCartUseCase

) : ViewModelProvider.Factory {

    /**
     * Looks up a public constructor that takes exactly these six types in this order. If the
     * requested class has no such constructor, getConstructor throws NoSuchMethodException, and an
     * exception thrown inside that constructor comes back wrapped in InvocationTargetException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The argument order in newInstance must match the parameter types given to
        // getConstructor, or the call fails with IllegalArgumentException.
        return modelClass.getConstructor(
            DecrementQuantityUseCase::class.java,
            FetchCartValidationUseCase::class.java,
            IncrementQuantityUseCase::class.java,
            RemoveProductUseCase::class.java,
            SaveSubCategoryUseCase::class.java,
            UpdateValidationCartUseCase::class.java
        ).newInstance(
            decrementQuantityUseCase,
            fetchCartValidationUseCase,
            incrementQuantityUseCase,
            removeProductUseCase,
            saveSubCategoryUseCase,
            updateValidationCartUseCase
        )
    }
}
