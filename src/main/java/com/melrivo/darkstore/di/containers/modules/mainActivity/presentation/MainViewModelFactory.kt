/*
 * Turns four fixed use case instances into ViewModels by reflection: create() looks up a
 * constructor by its parameter types and calls it with the stored use cases. Every ViewModel made
 * by one factory shares the same four use case objects.
 */
package com.melrivo.darkstore.di.containers.modules.mainActivity.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.FetchCartValidationUseCase
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchGeneralInfoUseCase.FetchGeneralInfoUseCase
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchProductsUseCase.FetchProductsUseCase
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.observeGoBackEventUseCase.GoBackEventUseCase

internal class MainViewModelFactory(
    private val fetchProductsUseCase: FetchProductsUseCase,
    private val fetchCartValidationUseCase: FetchCartValidationUseCase,
    private val observeGoBackEventUseCase: GoBackEventUseCase,
    private val fetchGeneralInfoUseCase: FetchGeneralInfoUseCase,
) : ViewModelProvider.Factory {

    /**
     * getConstructor finds only a public constructor whose parameters are exactly these four types
     * in this order; any other class makes it throw NoSuchMethodException, and an exception from
     * the constructor itself comes back wrapped in InvocationTargetException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass
            .getConstructor(
                FetchProductsUseCase::class.java,
                FetchCartValidationUseCase::class.java,
                GoBackEventUseCase::class.java,
                FetchGeneralInfoUseCase::class.java,
            ).newInstance(
                fetchProductsUseCase,
                fetchCartValidationUseCase,
                observeGoBackEventUseCase,
                fetchGeneralInfoUseCase,
            )
    }
}
