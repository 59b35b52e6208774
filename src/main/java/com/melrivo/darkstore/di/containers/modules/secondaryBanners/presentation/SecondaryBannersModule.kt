/*
 * Lazily builds one view-model factory for the secondary banners feature and caches it, wiring in
 * use cases from two providers. clear tears down that chain so the next getFactory call rebuilds
 * it.
 */
package com.melrivo.darkstore.di.containers.modules.secondaryBanners.presentation

import com.melrivo.darkstore.di.containers.modules.secondaryBanners.businessLogic.FetchSecondaryBannersProvider
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.businessLogic.SetBannerUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.data.SecondaryBannersDataModule

object SecondaryBannersModule {
    private var factory: SecondaryBannersViewModelFactory? = null

    internal fun getFactory(): SecondaryBannersViewModelFactory {
        return factory ?: SecondaryBannersViewModelFactory(
            FetchSecondaryBannersProvider.fetchSecondaryBannersUseCase,
            SetBannerUseCaseProvider.setBannerUseCase
        ).also { factory = it }
    }

    fun clear() {
        FetchSecondaryBannersProvider.clear()
        SecondaryBannersDataModule.clear()
        SetBannerUseCaseProvider.clear()
        // Dropping the cached factory matters because it still holds the old use cases. Keeping it
        // would hand out objects wired to providers that were just cleared.
        factory = null
    }

}
