/*
 * Lazily builds one FetchCartValidationUseCase from five repositories and hands that same instance
 * to every later caller until clear() drops it. The repositories come from shared holders and from
 * CartDataProvider, so the use case keeps whichever instances those returned when it was built.
 */
package com.melrivo.darkstore.di.containers.modules.mainActivity.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.CartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.mainActivity.data.CartDataProvider
import com.melrivo.darkstore.modules.mainFragment.businessLogic.useCase.fetchCartValidationUseCase.FetchCartValidationUseCase

internal object CartValidationUseCaseProvider {

    /**
     * Null before the first get and again after clear(); while it is non-null it is returned as
     * is.
     */
    private var cartValidationUseCase: FetchCartValidationUseCase? = null

    fun clear() {
        cartValidationUseCase = null
    }

    fun getCartValidationUseCase(): FetchCartValidationUseCase {
        // Only an empty cache reaches the constructor, and also() stores the new instance before
        // it is returned.
        return cartValidationUseCase ?: FetchCartValidationUseCase(
            SaveSharedCartValidationRepositoryHolder.getSaveSharedCartValidationRepository(),
            LocalRepositoryHolder.getLocalRepository(),
            CartDataProvider.getCartValidationLocalRepository(),
            CartValidationRepositoryHolder.getCartValidationRepository(),
            PreferencesRepositoryHolder.getPreferencesRepository(),
        ).also { cartValidationUseCase = it }
    }
}
