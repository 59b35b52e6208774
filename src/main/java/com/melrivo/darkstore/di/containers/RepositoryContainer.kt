/*
 * Lazily creates and caches a CartRepositoryImpl over the product DAO, plus one Gson instance.
 * getRepository therefore needs DatabaseContainer initialized first.
 */
package com.melrivo.darkstore.di.containers

import com.google.gson.Gson
import com.melrivo.darkstore.repository.CartRepository
import com.melrivo.darkstore.repository.CartRepositoryImpl

internal object RepositoryContainer {
    
    private var repository: CartRepository? = null
    private var gson: Gson? = null

    fun getRepository(): CartRepository {
        return repository ?: CartRepositoryImpl(
            DatabaseContainer.getDao()
        ).also { repository = it }
    }

    fun getGson(): Gson {
        return gson ?: Gson().also { gson = it }
    }

    /**
     * Also resets the DAO caches, so the next calls build new objects throughout.
     */
    fun clear() {
        repository = null
        gson = null
        DatabaseContainer.clear()
    }    
}
