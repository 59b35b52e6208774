/*
 * Builds the promotions list repository and the promotions tracking repository on first request
 * and caches them. Each getter returns the cached instance if one exists. Otherwise it builds one
 * from the shared Retrofit, database and repository holders, stores it and returns it. clear()
 * drops both, so the next getter call builds new instances from whatever those holders supply at
 * that time.
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.data

import com.melrivo.darkstore.di.containers.DatabaseContainer
import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.CarouselDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.repositories.promotionsListRepository.PromotionsListRepository
import com.melrivo.darkstore.repositories.promotionsListRepository.PromotionsListRepositoryImpl
import com.melrivo.darkstore.repositories.promotionsListRepository.remoteDataSource.PromotionsListApi
import com.melrivo.darkstore.repositories.trackingRepository.promotions.PromotionsProductTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.promotions.PromotionsProductTrackingRepositoryImpl
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

internal object PromotionsListDataHolder {

    /**
     * Null until the first getPromotionsListRepository call and again after clear(); while
     * non-null, every call returns this same instance.
     */
    private var promotionsListRepository: PromotionsListRepository? = null
    private var trackingRepository: PromotionsProductTrackingRepository? = null

    /**
     * Resets only this holder's two references; repositories already handed out keep working, and
     * nothing is closed here.
     */
    internal fun clear() {
        promotionsListRepository = null
        trackingRepository = null
    }

    /**
     * Each new instance gets its own MelrivoDarkStoreAdapter, but the preferences repository comes
     * from the shared holder.
     */
    internal fun getTrackingRepository(): PromotionsProductTrackingRepository =
        trackingRepository ?: PromotionsProductTrackingRepositoryImpl(
            adapter = MelrivoDarkStoreAdapter(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
        ).also {
            // Storing the new instance is what lets later calls reuse it instead of building
            // another adapter and repository each time.
            trackingRepository = it
        }

    /**
     * Creates the API interface from the shared Retrofit instance and takes the DAO and carousel
     * details repository from their own containers, so those dependencies follow those containers'
     * caching.
     */
    internal fun getPromotionsListRepository(): PromotionsListRepository =
        promotionsListRepository ?: PromotionsListRepositoryImpl(
            promotionsListApi = RetrofitContainer.getRetrofit().create(PromotionsListApi::class.java),
            adapter = MelrivoDarkStoreAdapter(),
            productDao = DatabaseContainer.getDao(),
            carouselDetailsRepository = CarouselDetailsRepositoryHolder.getCarouselDetailsRepository()
        ).also {
            promotionsListRepository = it
        }
}
