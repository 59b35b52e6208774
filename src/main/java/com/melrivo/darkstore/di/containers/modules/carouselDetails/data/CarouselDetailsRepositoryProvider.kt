/*
 * Lazily builds one carousel tracking repository and hands the same instance to every caller until
 * clear drops it. The check-lock-check in getRepository and the volatile field let concurrent
 * first calls settle on a single instance. After clear, the next call builds a new one.
 */
package com.melrivo.darkstore.di.containers.modules.carouselDetails.data

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.trackingRepository.carouselDetails.CarouselTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.carouselDetails.CarouselDetailsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

object CarouselDetailsRepositoryProvider {
    @Volatile
    private var repository: CarouselTrackingRepository? = null

    fun getRepository(): CarouselTrackingRepository =
        repository ?: synchronized(this) {
            repository ?: CarouselDetailsTrackingRepositoryImpl(
                MelrivoDarkStoreAdapter(),
                PreferencesRepositoryHolder.getPreferencesRepository()
            ).also { repository = it }
        }

    fun clear() = synchronized(this) { repository = null }
}
