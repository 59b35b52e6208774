/*
 * Caches one CartValidationRepositoryImpl wired to a Retrofit-created CartValidationAPI, the
 * shared save-cart-validation repository, a new MelrivoDarkStoreAdapter and the product DAO. The
 * first call therefore needs AppConfig.retrofit and the database ready.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.repositories.cartValidationRepository.CartValidationRepository
import com.melrivo.darkstore.repositories.cartValidationRepository.CartValidationRepositoryImpl
import com.melrivo.darkstore.repositories.cartValidationRepository.remoteDataSource.CartValidationAPI
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object CartValidationRepositoryHolder {
    private var cartValidationRepository: CartValidationRepository? = null

    fun getCartValidationRepository(): CartValidationRepository {
        return cartValidationRepository ?: CartValidationRepositoryImpl(
            RetrofitContainer
                .getRetrofit()
                .create(CartValidationAPI::class.java),
            SaveSharedCartValidationRepositoryHolder.getSaveSharedCartValidationRepository(),
            MelrivoDarkStoreAdapter(),
            DatabaseContainer.getDao(),
        ).also {
            cartValidationRepository = it
        }
    }

    /**
     * Only this cache is reset. The SaveSharedCartValidationRepository lives on in its own holder
     * and is reused by the next build.
     */
    fun clear() {
        cartValidationRepository = null
    }
}
