/*
 * Creates secondary banner view models by reflection, passing the two stored use cases to
 * whichever class is requested.
 */
package com.melrivo.darkstore.di.containers.modules.secondaryBanners.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.FetchSecondaryBannersUseCase
import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.setBannerUseCase.SetBannerUseCase

class SecondaryBannersViewModelFactory(private val fetchSecondaryBannersUseCase: FetchSecondaryBannersUseCase,
                                       private val setBannerUseCase: SetBannerUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class needs a public constructor taking exactly
        // (FetchSecondaryBannersUseCase, SetBannerUseCase) in that order, or getConstructor throws
        // NoSuchMethodException. Every view model created here shares the same use case instances.
        return modelClass.getConstructor(FetchSecondaryBannersUseCase::class.java,
            SetBannerUseCase::class.java).newInstance(fetchSecondaryBannersUseCase, setBannerUseCase)
    }
}
