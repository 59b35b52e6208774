/*
 * Lazily builds and caches two repositories for secondary banners. The first is a data repository
 * driven only by a Retrofit-created SecondaryBannersApi. The second is a tracking repository that
 * pairs a new MelrivoDarkStoreAdapter with the shared preferences repository. Each getter copies
 * its field into a local, builds on null and stores the result. Later reads therefore share one
 * instance until clear() resets both fields.
 */
package com.melrivo.darkstore.di.containers.modules.secondaryBanners.data

import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.secondaryBannersRepository.SecondaryBannersRepository
import com.melrivo.darkstore.repositories.secondaryBannersRepository.SecondaryBannersRepositoryImpl
import com.melrivo.darkstore.repositories.secondaryBannersRepository.remoteDataSource.SecondaryBannersApi
import com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners.SecondaryBannersTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.secondaryBanners.SecondaryBannersTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

object SecondaryBannersDataModule {

    private var secondaryBannersRepositoryInstance: SecondaryBannersRepository? = null

    val secondaryBannersRepository: SecondaryBannersRepository
        get() {
            var repository = secondaryBannersRepositoryInstance
            if (repository == null) {
                // A Retrofit API instance is created only on the first read after start or after
                // clear(); afterwards the cached repository keeps using it.
                val secondaryBannersApi =
                    RetrofitContainer.getRetrofit().create(SecondaryBannersApi::class.java)
                // Unlike the search repository, this one receives no adapter or DAO, only the API.
                repository =
                    SecondaryBannersRepositoryImpl(
                        api = secondaryBannersApi,
                    )
                secondaryBannersRepositoryInstance = repository
            }
            return repository
        }

    private var secondaryBannersTrackingRepositoryInstance: SecondaryBannersTrackingRepository? = null

    val secondaryBannersTrackingRepository: SecondaryBannersTrackingRepository
        get() {
            var repository = secondaryBannersTrackingRepositoryInstance
            if (repository == null) {
                // The tracking repository always gets its own newly created adapter; nothing is
                // shared with the data repository above.
                repository =
                    SecondaryBannersTrackingRepositoryImpl(
                        MelrivoDarkStoreAdapter(),
                        PreferencesRepositoryHolder.getPreferencesRepository()
                    )
                secondaryBannersTrackingRepositoryInstance = repository
            }
            return repository
        }

    /**
     * Both fields are reset together. FetchSecondaryBannersProvider keeps its own cached use case,
     * though, so that use case holds the old repository until its provider is also cleared.
     */
    fun clear() {
        secondaryBannersRepositoryInstance = null
        secondaryBannersTrackingRepositoryInstance = null
    }
}
