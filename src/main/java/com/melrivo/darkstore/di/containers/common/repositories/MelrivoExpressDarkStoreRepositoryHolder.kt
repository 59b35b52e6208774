/*
 * Caches one AppConfigSourceImpl under the AppConfigSource type, created with no arguments on the
 * first getter call.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSourceImpl

internal object MelrivoExpressDarkStoreRepositoryHolder {
    private var melrivoExpressDarkStoreRepository: AppConfigSource? = null

    fun getMelrivoExpressDarkStoreRepository(): AppConfigSource {
        return melrivoExpressDarkStoreRepository ?: AppConfigSourceImpl()
            .also {
                melrivoExpressDarkStoreRepository = it
            }
    }

    /**
     * Resets the cache, so the next call creates a new AppConfigSourceImpl instead of returning
     * the old one.
     */
    fun clear() {
        melrivoExpressDarkStoreRepository = null
    }
}
