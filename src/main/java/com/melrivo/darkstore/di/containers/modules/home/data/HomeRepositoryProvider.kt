/*
 * Lazily builds and caches the home data repository and the home tracking repository, each
 * independently of the other, and clear drops both at once. getHomeRepository wires the
 * Retrofit-created HomeApi, the shared promo and store-details repositories, the preferences
 * repository and an adapter into HomeRepositoryImpl. getHomeTrackingRepository needs only an
 * adapter and the preferences repository. The home use case providers call these getters, so after
 * clear here, the next use case to be built receives fresh repositories.
 */
package com.melrivo.darkstore.di.containers.modules.home.data

import com.melrivo.darkstore.di.containers.RetrofitContainer
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedPromoDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.repositories.homeRepository.HomeRepository
import com.melrivo.darkstore.repositories.homeRepository.HomeRepositoryImpl
import com.melrivo.darkstore.repositories.homeRepository.remoteDataSource.HomeApi
import com.melrivo.darkstore.repositories.trackingRepository.home.HomeTrackingRepository
import com.melrivo.darkstore.repositories.trackingRepository.home.HomeTrackingRepositoryImp
import com.melrivo.darkstore.wrappers.MelrivoDarkStoreAdapter

object HomeRepositoryProvider {
    private var homeRepository : HomeRepository? = null
    private var homeTrackingRepository : HomeTrackingRepository? = null

    /**
     * Use cases that were already built keep their references to the old repositories. Only new
     * lookups see the reset.
     */
    fun clear (){
        homeRepository = null
        homeTrackingRepository = null
    }

    /**
     * The Retrofit API proxy is created only on a cache miss; each repository gets its own
     * MelrivoDarkStoreAdapter instance, not a shared one.
     */
    fun getHomeRepository ()  = homeRepository ?: HomeRepositoryImpl(
        homeApi = RetrofitContainer.getRetrofit().create(HomeApi::class.java),
        saveSharedPromoInfoRepository = SaveSharedPromoDetailsRepositoryHolder.getSaveSharedPromoDetailsRepository(),
        adapter = MelrivoDarkStoreAdapter(),
        credentialsPreferencesRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
        saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
    ).also { homeRepository = it }

    /**
     * This repository is cached separately from the home repository, so calling one getter never
     * builds the other.
     */
    fun getHomeTrackingRepository () = homeTrackingRepository ?: HomeTrackingRepositoryImp(
        adapter = MelrivoDarkStoreAdapter(),
        credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
    ).also { homeTrackingRepository = it }
}
