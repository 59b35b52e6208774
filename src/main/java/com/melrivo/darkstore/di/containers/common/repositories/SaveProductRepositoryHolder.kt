/*
 * Lazily creates a SaveProductRepositoryImpl with no dependencies and returns that same instance
 * until clear runs.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepositoryImpl

internal object SaveProductRepositoryHolder {
    private var saveProductRepository: SaveProductRepository? = null

    fun getSaveProductRepository(): SaveProductRepository {
        return saveProductRepository ?: SaveProductRepositoryImpl().also {
            saveProductRepository = it
        }
    }

    /**
     * Callers keep any reference they already hold; later getter calls get a new instance.
     */
    fun clear() {
        saveProductRepository = null
    }
}
