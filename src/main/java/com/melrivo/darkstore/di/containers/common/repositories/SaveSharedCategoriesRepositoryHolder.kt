/*
 * Lazily builds one SaveSharedCategoriesRepositoryImpl and returns it on each call until clear
 * runs.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository
import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepositoryImpl

internal object SaveSharedCategoriesRepositoryHolder {
    private var saveSharedCategoriesRepository: SaveSharedCategoriesRepository? = null

    fun getSaveSharedCategoriesRepository(): SaveSharedCategoriesRepository {
        return saveSharedCategoriesRepository
            ?: SaveSharedCategoriesRepositoryImpl().also { saveSharedCategoriesRepository = it }
    }

    /**
     * The next getter call starts from a fresh instance; references already handed out still point
     * to the old one.
     */
    fun clear() {
        saveSharedCategoriesRepository = null
    }
}
