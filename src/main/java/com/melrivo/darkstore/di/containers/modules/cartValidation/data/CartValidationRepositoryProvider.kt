/*
 * Creates the cart validation tracking repository on first request from a new adapter and the
 * preferences repository, then returns that same instance on later calls. This is the tracking
 * repository shared by the fetch and update cart validation use cases.
 */
package com.melrivo.darkstore.di.containers.modules.cartValidation.data

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.trackingRepository.cartValidation.CartValidationTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.cartValidation.CartValidationTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object CartValidationRepositoryProvider {
    private var repository: CartValidationTrackingRepository? = null

    fun getRepository(): CartValidationTrackingRepository =
        repository ?: CartValidationTrackingRepositoryImpl(
            adapter = MelrivoDarkStoreAdapter(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
        ).also { repository = it }
}
