/*
 * Caches one SaveSharedCartValidationRepositoryImpl. CartValidationRepositoryHolder passes this
 * same instance into the repository it builds, so both share one object.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepository
import com.melrivo.darkstore.repositories.saveSharedCartValidationRepository.SaveSharedCartValidationRepositoryImpl

internal object SaveSharedCartValidationRepositoryHolder {
    private var saveSharedCartValidationRepository: SaveSharedCartValidationRepository? =
        null

    fun getSaveSharedCartValidationRepository(): SaveSharedCartValidationRepository {
        return saveSharedCartValidationRepository ?: SaveSharedCartValidationRepositoryImpl()
            .also {
                saveSharedCartValidationRepository = it
            }
    }

    /**
     * CartValidationRepositoryHolder's cached repository keeps the old instance until that holder
     * is cleared too.
     */
    fun clear() {
        saveSharedCartValidationRepository = null
    }
}
