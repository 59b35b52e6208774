/*
 * Creates a SaveSharedPromoDetailsRepositoryImpl with no arguments on the first request and keeps
 * returning it, so all callers share one object.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.saveSharedPromoDetailsRepository.SaveSharedPromoDetailsRepository
import com.melrivo.darkstore.repositories.saveSharedPromoDetailsRepository.SaveSharedPromoDetailsRepositoryImpl

internal object SaveSharedPromoDetailsRepositoryHolder {
    private var saveSharedPromoDetailsRepository: SaveSharedPromoDetailsRepository? = null

    fun getSaveSharedPromoDetailsRepository(): SaveSharedPromoDetailsRepository {
        return saveSharedPromoDetailsRepository
            ?: SaveSharedPromoDetailsRepositoryImpl().also { saveSharedPromoDetailsRepository = it }
    }

    /**
     * After this, the next getter call creates a new instance, while references handed out earlier
     * keep the old one.
     */
    fun clear() {
        saveSharedPromoDetailsRepository = null
    }
}
