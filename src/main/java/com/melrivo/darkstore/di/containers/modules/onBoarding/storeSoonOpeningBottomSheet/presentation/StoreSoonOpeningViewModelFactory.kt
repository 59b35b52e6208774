/*
 * Builds any requested ViewModel by reflection, calling its public constructor that takes exactly
 * one StoreSoonOpeningInteractor and passing in the interactor this factory was given.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.storeSoonOpeningBottomSheet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.onBoarding.storeSoonOpeningBottomSheet.businessLogic.interactor.StoreSoonOpeningInteractor

class StoreSoonOpeningViewModelFactory(
        private val interactor: StoreSoonOpeningInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor throws NoSuchMethodException if modelClass has no public constructor with
        // exactly that single parameter type.
        return modelClass.getConstructor(
                StoreSoonOpeningInteractor::class.java
        ).newInstance(
                interactor
        )
    }
}
