/*
 * Lazily builds and caches the CloseDarkStoreRepositoryImpl that CloseStoreUseCaseContainer uses.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.closeDarkStoreRepository.CloseDarkStoreRepository
import com.melrivo.darkstore.repositories.closeDarkStoreRepository.CloseDarkStoreRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object CloseDarkStoreRepositoryHolder {
    private var closeDarkStoreRepository: CloseDarkStoreRepository? = null

    /**
     * Cached after the first call. It gets its own MelrivoDarkStoreAdapter instance.
     */
    fun getCloseDarkStoreRepository(): CloseDarkStoreRepository {
        return closeDarkStoreRepository
            ?: CloseDarkStoreRepositoryImpl(
                MelrivoDarkStoreAdapter(),
            ).also {
                closeDarkStoreRepository = it
            }
    }

    /**
     * CloseStoreUseCaseContainer.clear calls this. Afterwards the next getter call builds a new
     * repository with a new adapter, while references handed out earlier still hold the old one.
     */
    fun clear() {
        closeDarkStoreRepository = null
    }
}
