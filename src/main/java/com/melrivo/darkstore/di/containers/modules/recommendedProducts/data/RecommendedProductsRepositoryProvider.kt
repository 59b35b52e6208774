/*
 * Lazily builds and caches two separate objects. One is the recommended-products repository,
 * backed by a Retrofit API, the database DAO, a new MelrivoDarkStoreAdapter and the shared
 * carousel-details repository. The other is a tracking repository that combines its own adapter
 * with the preferences repository. The two caches fill independently, so asking for one never
 * builds the other, and clear drops both at once so the next calls rebuild them.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.recommendedProductsRepository.RecommendedProductsRepository
import com.melrivo.darkstore.repositories.recommendedProductsRepository.RecommendedProductsRepositoryImpl
import com.melrivo.darkstore.repositories.recommendedProductsRepository.remoteDataSource.RecommendedProductsApi
import com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts.RecommendedProductsTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.recommendedProducts.RecommendedProductsTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

object RecommendedProductsRepositoryProvider {
    private var repository: RecommendedProductsRepository? = null
    /**
     * Kept apart from repository so the tracking side can be built and cached without the network
     * and database setup that createRepository performs.
     */
    private var trackingRepository: RecommendedProductsTrackingRepository? = null

    internal fun getRepository(): RecommendedProductsRepository {
        return repository ?: createRepository().also { repository = it }
    }

    internal fun getTrackingRepository(): RecommendedProductsTrackingRepository {
        return trackingRepository ?: createTrackingRepository().also { trackingRepository = it }
    }

    /**
     * Callers that still hold an old instance keep using it; only later getRepository and
     * getTrackingRepository calls receive new ones.
     */
    internal fun clear() {
        repository = null
        trackingRepository = null
    }

    private fun createRepository(): RecommendedProductsRepository {
        val api = RetrofitContainer.getRetrofit().create(RecommendedProductsApi::class.java)
        val melrivoDarkStoreAdapter = MelrivoDarkStoreAdapter()
        // The Retrofit instance and the DAO come from their containers; only the adapter is
        // created fresh for this repository.
        val dao = DatabaseContainer.getDao()
        val carouselDetailsRepository =
            CarouselDetailsRepositoryHolder
                .getCarouselDetailsRepository()

        return RecommendedProductsRepositoryImpl(
            api,
            melrivoDarkStoreAdapter,
            dao,
            carouselDetailsRepository,
        )
    }

    private fun createTrackingRepository(): RecommendedProductsTrackingRepository {
        // This is a new MelrivoDarkStoreAdapter, separate from the one given to the main
        // repository.
        val melrivoDarkStoreAdapter = MelrivoDarkStoreAdapter()
        val credentialsRepository =
            PreferencesRepositoryHolder
                .getPreferencesRepository()
        return RecommendedProductsTrackingRepositoryImpl(melrivoDarkStoreAdapter, credentialsRepository)
    }
}
