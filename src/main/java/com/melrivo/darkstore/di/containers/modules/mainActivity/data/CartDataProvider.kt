/*
 * Keeps two independently cached cart repositories, each created on its first get and dropped by
 * clear(). The products and cart validation use case providers both read their repositories from
 * here.
 */
package com.melrivo.darkstore.di.containers.modules.mainActivity.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.repositories.cartValidationLocalRepository.CartValidationLocalRepository

import com.melrivo.darkstore.repositories.totalCartRepository.TotalCartRepository
import com.melrivo.darkstore.repositories.totalCartRepository.TotalCartRepositoryImpl

/**
 * Caches the two cart repositories. Both are built on the DAO taken from
 * DatabaseContainer when they are created.
 */
internal object CartDataProvider {

    private var totalCartRepository: TotalCartRepository? = null
    private var cartValidationLocalRepository: CartValidationLocalRepository? = null

    /**
     * Repositories built before a clear keep the DAO they were given; only those built afterwards
     * ask DatabaseContainer again.
     */
    fun clear() {
        totalCartRepository = null
        cartValidationLocalRepository = null
    }

    fun getCartValidationLocalRepository(): CartValidationLocalRepository {
        return cartValidationLocalRepository ?: CartValidationLocalRepository(
            DatabaseContainer.getDao()
        ).also { cartValidationLocalRepository = it }
    }

    /**
     * Declared as the interface type while a TotalCartRepositoryImpl is stored, so callers see
     * only TotalCartRepository.
     */
    fun getTotalCartRepository(): TotalCartRepository {
        return totalCartRepository ?: TotalCartRepositoryImpl(
            DatabaseContainer.getDao()
        ).also { totalCartRepository = it }
    }
}
