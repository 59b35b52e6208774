/*
 * Creates ViewModels by reflection through a public constructor whose only parameter is a
 * FetchStoreDetailsUseCase, supplying the use case passed to this factory.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.welcomeBottomSheet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.onBoarding.welcomeBottomSheet.businessLogic.useCase.fetchStoreDetailsUseCase.FetchStoreDetailsUseCase

class WelcomeBottomSheetViewModelFactory(
        private val fetchStoreDetailsUseCase: FetchStoreDetailsUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call makes a new instance. If the ViewModel class lacks that exact
        // constructor, getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(
            FetchStoreDetailsUseCase::class.java
        ).newInstance(
            fetchStoreDetailsUseCase
        )
    }
}
