/*
 * Exposes the repository's preferences DataStore unchanged, as one direct call to
 * HomeContentRepository.getDataStore.
 */
package com.melrivo.home.domain.usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.melrivo.home.domain.repository.HomeContentRepository

class GetDataStoreUseCase(private val repository: HomeContentRepository) {

    fun getDataStore(): DataStore<Preferences> = repository.getDataStore()
}
