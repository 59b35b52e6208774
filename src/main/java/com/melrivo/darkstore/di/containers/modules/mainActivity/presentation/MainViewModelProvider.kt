/*
 * Caches one MainViewModelFactory wired to four cached use cases and tears the whole chain down in
 * clear(). Building the factory goes down through the use case providers to CartDataProvider and
 * the shared repository holders, and clearing drops each cached layer so the next get rebuilds it.
 */
package com.melrivo.darkstore.di.containers.modules.mainActivity.presentation

import com.melrivo.darkstore.di.containers.common.repositories.CartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic.CartValidationUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic.GeneralInfoUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic.GoBackEventUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic.ProductsUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.mainActivity.data.CartDataProvider

internal object MainViewModelProvider {

    private var mainViewModelFactory: MainViewModelFactory? = null

    /**
     * Every layer has to be dropped: a use case or factory left cached would still hold the
     * repositories cleared beneath it. CartDataProvider and the use case providers only null
     * fields, so their order among these calls does not change the result.
     */
    fun clear() {
        CartDataProvider.clear()

        ProductsUseCaseProvider.clear()
        CartValidationUseCaseProvider.clear()
        SaveSharedCartValidationRepositoryHolder.clear()
        CartValidationRepositoryHolder.clear()

        GeneralInfoUseCaseProvider.clear()

        // The shared nav controller holder stays: the home's cached InitNavControllerUseCase hands
        // the next market's nav controller to it, where the next go-back use case looks.
        GoBackEventUseCaseProvider.clear()

        mainViewModelFactory = null
    }

    fun getMainViewModelFactory(): MainViewModelFactory {
        return mainViewModelFactory ?: MainViewModelFactory(
            ProductsUseCaseProvider.getProductsUseCase(),
            CartValidationUseCaseProvider.getCartValidationUseCase(),
            GoBackEventUseCaseProvider.getGoBackEventUseCase(),
            GeneralInfoUseCaseProvider.getGeneralInfoUseCase(),
        ).also { mainViewModelFactory = it }
    }
}
