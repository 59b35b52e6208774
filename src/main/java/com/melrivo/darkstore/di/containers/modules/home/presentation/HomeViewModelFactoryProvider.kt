/*
 * Owns the cached HomeViewModelFactory and the teardown of the home module's dependency graph.
 * getHomeViewModelFactory pulls each use case from its provider, which in turn pulls repositories
 * from their holders, and stores the resulting factory for reuse. Calling clear resets the factory
 * together with the use case providers, the home repository provider and the shared repository
 * holders, so the next get rebuilds the chain instead of reusing objects from before.
 */
package com.melrivo.darkstore.di.containers.modules.home.presentation

import com.melrivo.darkstore.di.containers.common.businessLogic.CloseStoreUseCaseContainer
import com.melrivo.darkstore.di.containers.common.repositories.ExtraPreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PlaceholderHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedCategoriesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedPromoDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.categories.data.CategoriesRepositoryProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.ClearSessionUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.FetchCategoriesUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.FetchGeneralInfoUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.HomeScreenRedirectionUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.InitNavControllerUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.OnBoardingUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.OpenDarkStoreUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.SaveSessionUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.StoreOpeningSoonUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.businessLogic.TrackHomeStartUseCaseProvider
import com.melrivo.darkstore.di.containers.modules.home.data.HomeRepositoryProvider

object HomeViewModelFactoryProvider {

    /**
     * This is null until the first get and again after clear. While it is set, later gets return
     * it without touching any provider.
     */
    private var homeViewModelFactory: HomeViewModelFactory? = null

    /**
     * The factory is nulled along with its dependencies. Clearing only the providers would leave
     * this cached factory handing out the old use cases. Clearing only the factory would rebuild
     * it from the still-cached use cases.
     */
    fun clear (){
        homeViewModelFactory = null
        HomeRepositoryProvider.clear()
        SaveSessionUseCaseProvider.clear()
        StoreOpeningSoonUseCaseProvider.clear()
        FetchGeneralInfoUseCaseProvider.clear()
        OpenDarkStoreUseCaseProvider.clear()
        OnBoardingUseCaseProvider.clear()
        TrackHomeStartUseCaseProvider.clear()
        ClearSessionUseCaseProvider.clear()
        FetchCategoriesUseCaseProvider.clear()
        SaveSharedPromoDetailsRepositoryHolder.clear()
        PreferencesRepositoryHolder.clear()
        PlaceholderHolder.reset()
        SaveProductRepositoryHolder.clear()
        SaveSharedCategoriesRepositoryHolder.clear()
        CategoriesRepositoryProvider.clear()
        MelrivoExpressDarkStoreRepositoryHolder.clear()
        ExtraPreferencesRepositoryHolder.clear()
        SaveSharedStoreDetailsRepositoryHolder.clear()
        HomeScreenRedirectionUseCaseProvider.clear()
        InitNavControllerUseCaseProvider.clear()
        // The close-store container is cleared here too, so the CloseStoreUseCase given to the
        // factory is also rebuilt on the next get.
        CloseStoreUseCaseContainer.clear()
    }

    /**
     * The arguments are evaluated top to bottom: the save-session use case is obtained first and
     * the nav-controller one last. Each provider builds its use case only if it has none cached.
     */
    fun getHomeViewModelFactory() = homeViewModelFactory ?: HomeViewModelFactory(
        saveSessionUseCase = SaveSessionUseCaseProvider.getSaveSessionUseCase(),
        storeOpeningSoonUseCase = StoreOpeningSoonUseCaseProvider.getStoreOpeningSoonUseCase(),
        fetchGeneralInfoUseCase = FetchGeneralInfoUseCaseProvider.getFetchGeneralInfoUseCase(),
        openDarkStoreUseCase = OpenDarkStoreUseCaseProvider.getOpenDarkStoreUseCase(),
        onBoardingUseCase = OnBoardingUseCaseProvider.getOnBoardingUseCase(),
        trackHomeStartUseCase = TrackHomeStartUseCaseProvider.getTrackHomeStartUseCase(),
        clearSessionUseCase = ClearSessionUseCaseProvider.getClearSessionUseCase(),
        fetchCategoriesUseCase = FetchCategoriesUseCaseProvider.getFetchCategoriesUseCase(),
        homeScreenRedirectionUseCase = HomeScreenRedirectionUseCaseProvider.getHomeScreenRedirectionUseCase(),
        closeStoreUseCase = CloseStoreUseCaseContainer.getCloseStoreUseCase(),
        initNavControllerUseCase = InitNavControllerUseCaseProvider.getInitNavControllerUseCase()
    ).also { homeViewModelFactory = it }

}
