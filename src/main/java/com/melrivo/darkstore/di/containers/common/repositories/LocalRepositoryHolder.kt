/*
 * Caches one LocalRepositoryImpl built over the product DAO on first request. That first call
 * needs DatabaseContainer.initDatabase to have run.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.local.LocalRepositoryImpl

internal object LocalRepositoryHolder {
    private var localRepository: LocalRepository? = null

    fun getLocalRepository(): LocalRepository {
        return localRepository ?: LocalRepositoryImpl(
            DatabaseContainer.getDao(),
        ).also {
            localRepository = it
        }
    }

    /**
     * The next getter call then builds a new instance.
     */
    fun clear() {
        localRepository = null
    }
}
