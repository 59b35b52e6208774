/*
 * Creates home view models by reflection, passing the eleven use cases it was constructed with to
 * the requested class's constructor. The use cases come from HomeViewModelFactoryProvider. Every
 * view model this factory builds receives those same use case instances, because the factory keeps
 * them for its whole lifetime.
 */
package com.melrivo.darkstore.di.containers.modules.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.clearSessionUseCase.ClearSessionUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchCategoriesUseCase.FetchCategoriesUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.fetchGeneralInfoUseCase.FetchGeneralInfoUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.homeScreenRedirectionUseCase.HomeScreenRedirectionUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.initNavControllerUseCase.InitNavControllerUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.onBoardingUseCase.OnBoardingUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.openDarkStoreUseCase.OpenDarkStoreUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.saveSessionUseCase.SaveSessionUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.storeOpeningSoonUseCase.StoreOpeningSoonUseCase
import com.melrivo.darkstore.modules.home.businessLogic.usecase.trackHomeStartUseCase.TrackHomeStartUseCase

/**
 * Because the provider caches this factory, these use cases are shared by every view model created
 * through it until HomeViewModelFactoryProvider.clear runs.
 */
class HomeViewModelFactory(
    private val saveSessionUseCase: SaveSessionUseCase,
    private val storeOpeningSoonUseCase: StoreOpeningSoonUseCase,
    private val fetchGeneralInfoUseCase: FetchGeneralInfoUseCase,
    private val openDarkStoreUseCase: OpenDarkStoreUseCase,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val trackHomeStartUseCase: TrackHomeStartUseCase,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val fetchCategoriesUseCase: FetchCategoriesUseCase,
    private val homeScreenRedirectionUseCase: HomeScreenRedirectionUseCase,
    private val closeStoreUseCase: CloseStoreUseCase,
    private val initNavControllerUseCase: InitNavControllerUseCase,
) : ViewModelProvider.Factory {

    /**
     * getConstructor looks for a public constructor whose parameter types match these eleven
     * classes exactly and in this order. A requested ViewModel without such a constructor makes it
     * throw NoSuchMethodException. An exception thrown inside the constructor surfaces from
     * newInstance wrapped in InvocationTargetException. The arguments to newInstance must follow
     * the same order as the type list; for example, CloseStoreUseCase is tenth in both.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(
            SaveSessionUseCase::class.java,
            StoreOpeningSoonUseCase::class.java,
            FetchGeneralInfoUseCase::class.java,
            OpenDarkStoreUseCase::class.java,
            OnBoardingUseCase::class.java,
            TrackHomeStartUseCase::class.java,
            ClearSessionUseCase::class.java,
            FetchCategoriesUseCase::class.java,
            HomeScreenRedirectionUseCase::class.java,
            CloseStoreUseCase::class.java,
            InitNavControllerUseCase::class.java
        ).newInstance(
            saveSessionUseCase,
            storeOpeningSoonUseCase,
            fetchGeneralInfoUseCase,
            openDarkStoreUseCase,
            onBoardingUseCase,
            trackHomeStartUseCase,
            clearSessionUseCase,
            fetchCategoriesUseCase,
            homeScreenRedirectionUseCase,
            closeStoreUseCase,
            initNavControllerUseCase
        )
}
