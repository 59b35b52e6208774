/*
 * Decides which screen the home module opens from the app config's environment type, and applies
 * any category selection that type implies. currentDestination maps the type to a Destination and
 * clears the config. nextDestination returns FirstLaunch on its first call per instance and defers
 * to currentDestination after that.
 */
package com.melrivo.darkstore.modules.home.businessLogic.usecase.homeScreenRedirectionUseCase

import com.melrivo.darkstore.repositories.saveSharedCategoriesRepository.SaveSharedCategoriesRepository
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource
import com.melrivo.darkstore.utils.enums.AppEnvironmentType

class HomeScreenRedirectionUseCase(
    private val melrivoExpressDarkStoreRepository: AppConfigSource,
    private val saveSharedCategoriesRepository: SaveSharedCategoriesRepository
) {
    sealed interface Destination {
        object Home : Destination
        object Search : Destination
        object CategoryProducts : Destination
        object FirstLaunch : Destination
    }

    private var isFirstInvocation = true
    fun currentDestination(): Destination = when (melrivoExpressDarkStoreRepository.environmentType) {
        AppEnvironmentType.HOME_SCREEN -> Destination.Home.also {
            melrivoExpressDarkStoreRepository.clearConfig()
        }

        AppEnvironmentType.SEARCH_SCREEN -> Destination.Search.also {
            melrivoExpressDarkStoreRepository.clearConfig()
        }

        AppEnvironmentType.CATEGORY_PRODUCTS_SCREEN -> Destination.CategoryProducts.also {
            // apiBaseUrl is read as the category id before clearConfig runs. When it is null, the
            // selection falls back to index 0.
            melrivoExpressDarkStoreRepository.apiBaseUrl?.let {
                saveSharedCategoriesRepository.triggerOnlyOneTimeFlag()
                saveSharedCategoriesRepository.selectCategoryById(it)
            } ?: saveSharedCategoriesRepository.setSelectedIndex(0)
            melrivoExpressDarkStoreRepository.clearConfig()
        }
    }

    fun nextDestination(): Destination =
        if (isFirstInvocation) {
            isFirstInvocation = false
            // The first call neither reads nor clears the config, so the config is left unchanged
            // for the next call.
            Destination.FirstLaunch
        } else {
            currentDestination()
        }
}
