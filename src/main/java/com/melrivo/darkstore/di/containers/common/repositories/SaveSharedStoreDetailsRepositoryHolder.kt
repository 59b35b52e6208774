/*
 * Keeps one SaveSharedStoreDetailsRepositoryImpl, built with no arguments on the first getter
 * call, so every caller until clear sees the same object.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepositoryImpl

internal object SaveSharedStoreDetailsRepositoryHolder {
    private var saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository? = null

    fun getSaveSharedStoreDetailsRepository(): SaveSharedStoreDetailsRepository {
        return saveSharedStoreDetailsRepository
            ?: SaveSharedStoreDetailsRepositoryImpl().also {
                saveSharedStoreDetailsRepository = it
            }
    }

    /**
     * Resets the cache. The following getter call constructs a new instance instead of returning
     * the previous one.
     */
    fun clear() {
        saveSharedStoreDetailsRepository = null
    }
}
