/*
 * Caches the WelcomeBottomSheetViewModelFactory built around the cached FetchStoreDetailsUseCase.
 * Clearing resets both levels.
 */
package com.melrivo.darkstore.di.containers.modules.onBoarding.welcomeBottomSheet.presentation

import com.melrivo.darkstore.di.containers.modules.onBoarding.welcomeBottomSheet.businessLogic.WelcomeBottomSheetBusinessLogic

object WelcomeBottomSheetPresentation {

    private var viewModelFactory: WelcomeBottomSheetViewModelFactory? = null

    fun clearViewModelFactory() {
        // Resetting the use case along with the factory means the next getViewModelFactory call
        // rebuilds both instead of reusing the old use case.
        WelcomeBottomSheetBusinessLogic.clearUseCase()
        viewModelFactory = null
    }

    fun getViewModelFactory(): WelcomeBottomSheetViewModelFactory =
            viewModelFactory ?: WelcomeBottomSheetViewModelFactory(
                    fetchStoreDetailsUseCase = WelcomeBottomSheetBusinessLogic.getUseCase()
            ).also { viewModelFactory = it }
}
