/*
 * Builds and caches the cart validation fetch use case from three repositories: the shared cart
 * validation repository, the preferences repository and the tracking repository from
 * CartValidationRepositoryProvider. The dependencies are looked up only when the instance is
 * built. Until clear resets the field, later calls return that instance with those same
 * repositories.
 */
package com.melrivo.darkstore.di.containers.modules.cartValidation.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCartValidationRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.cartValidation.data.CartValidationRepositoryProvider
import com.melrivo.darkstore.modules.cartValidation.businessLogic.useCase.fetchCartValidationUseCase.FetchCartValidationUseCase

internal object FetchCartValidationUseCaseProvider {
    private var useCase: FetchCartValidationUseCase? = null

    fun getUseCase(): FetchCartValidationUseCase =
        useCase ?: FetchCartValidationUseCase(
            sharedCartValidationRepository = SaveSharedCartValidationRepositoryHolder.getSaveSharedCartValidationRepository(),
            credentialsPreferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            trackingRepository = CartValidationRepositoryProvider.getRepository()
        ).also { useCase = it }

    internal fun clear() {
        useCase = null
    }
}
