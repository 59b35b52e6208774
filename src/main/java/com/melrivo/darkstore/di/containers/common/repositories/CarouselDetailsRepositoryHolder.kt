/*
 * Creates one CarouselDetailsRepositoryImpl lazily using double-checked locking. The @Volatile
 * field is first read without a lock. Only when it is null is it checked again inside
 * synchronized(this) before anything is built, so concurrent first calls construct a single
 * instance. The first call needs DatabaseContainer initialized.
 */
package com.melrivo.darkstore.di.containers.common.repositories

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepository
import com.melrivo.darkstore.repositories.carouselDetailsRepository.CarouselDetailsRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object CarouselDetailsRepositoryHolder {
    @Volatile
    private var carouselDetailsRepository: CarouselDetailsRepository? = null

    fun getCarouselDetailsRepository(): CarouselDetailsRepository {
        return carouselDetailsRepository ?: synchronized(this) {
            carouselDetailsRepository ?: CarouselDetailsRepositoryImpl(
                adapter = MelrivoDarkStoreAdapter(),
                productDao = DatabaseContainer.getDao()).also {
                carouselDetailsRepository = it
            }
        }
    }

    /**
     * Takes the same lock, so a reset cannot interleave with construction.
     */
    fun clear() {
        synchronized(this) {
            carouselDetailsRepository = null
        }
    }
}
