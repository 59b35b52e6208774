/*
 * Lazily builds and caches the use case that fetches secondary banners. It wires that use case to
 * the secondary-banners repository, the preferences repository (as its credentials source) and the
 * express dark-store repository. clear() only forgets the use case. The repository cached in
 * SecondaryBannersDataModule survives, so a rebuild reuses it unless that module was cleared as
 * well.
 */
package com.melrivo.darkstore.di.containers.modules.secondaryBanners.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.secondaryBanners.data.SecondaryBannersDataModule
import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.FetchSecondaryBannersUseCase

object FetchSecondaryBannersProvider {

    private var fetchSecondaryBannersUseCaseInstance: FetchSecondaryBannersUseCase? = null

    val fetchSecondaryBannersUseCase: FetchSecondaryBannersUseCase
        get() {
            var useCase = fetchSecondaryBannersUseCaseInstance
            if (useCase == null) {
                useCase =
                    FetchSecondaryBannersUseCase(
                        secondaryBannersRepository =
                        SecondaryBannersDataModule.secondaryBannersRepository,
                        credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
                        melrivoExpressDarkStoreRepository =
                        MelrivoExpressDarkStoreRepositoryHolder.getMelrivoExpressDarkStoreRepository()
                    )
                // Later reads return this instance until clear() sets the field back to null.
                fetchSecondaryBannersUseCaseInstance = useCase
            }
            return useCase
        }

    fun clear() {
        fetchSecondaryBannersUseCaseInstance = null
    }
}
