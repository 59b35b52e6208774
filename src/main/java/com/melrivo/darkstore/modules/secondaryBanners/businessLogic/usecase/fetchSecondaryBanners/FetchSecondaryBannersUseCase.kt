/*
 * Checks the secondary banner feature flag, fetches banners for the saved store id, and reports
 * the outcome through callbacks. All work runs on the IO dispatcher. When a fetch happens,
 * onLoading fires before onResult; a disabled flag fires only onDisabled.
 */
package com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners

import com.melrivo.darkstore.modules.secondaryBanners.businessLogic.usecase.fetchSecondaryBanners.model.SecondaryBannerBusinessModel
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.secondaryBannersRepository.SecondaryBannersRepository
import com.melrivo.darkstore.repositories.secondaryBannersRepository.model.SecondaryBannersResult
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSecondaryBannersUseCase(
    private val secondaryBannersRepository: SecondaryBannersRepository,
    private val credentialsRepository: SettingsRepository,
    private val melrivoExpressDarkStoreRepository: AppConfigSource
) {
    /**
     * The outcomes the caller can receive. A successful fetch with banners becomes Success, an
     * empty list becomes Empty, a network error becomes Unavailable, and an unknown error becomes
     * Failure.
     */
    sealed interface FetchSecondaryBannersResult {
        data class Success(val data: List<SecondaryBannerBusinessModel>) :
            FetchSecondaryBannersResult
        object Empty: FetchSecondaryBannersResult
        object Unavailable : FetchSecondaryBannersResult
        object Failure : FetchSecondaryBannersResult
    }

    /**
     * Reads the store id first, so every fetch is scoped to the currently saved store.
     */
    private suspend fun fetchSecondaryBanners(): FetchSecondaryBannersResult {
        val storeId = credentialsRepository.getStoreId()
        return when (val result = secondaryBannersRepository.fetchSecondaryBanners(storeId)) {
            is SecondaryBannersResult.Success -> {
                // An empty success list is reported as Empty rather than as Success with no items.
                if (result.data.isEmpty())
                    FetchSecondaryBannersResult.Empty
                else
                    FetchSecondaryBannersResult.Success(result.data)
            }

            SecondaryBannersResult.NetworkErrorState -> FetchSecondaryBannersResult.Unavailable
            SecondaryBannersResult.UnknownErrorState -> FetchSecondaryBannersResult.Failure
        }
    }

    suspend operator fun invoke(
        onDisabled: () -> Unit,
        onLoading: () -> Unit,
        onResult: (FetchSecondaryBannersResult) -> Unit,
    ) {
        // The callbacks are invoked on the IO dispatcher, so callers must switch threads
        // themselves before touching the UI.
        withContext(Dispatchers.IO) {
            when (val config = melrivoExpressDarkStoreRepository.featureFlagsConfig) {
                // Without a loaded config the banners are fetched anyway
                null -> {
                    onLoading.invoke()
                    onResult.invoke(fetchSecondaryBanners())
                }

                else -> {
                    // When the flag is false, no request is made and onResult is never called.
                    when (config.isSecondaryBannerEnabled) {
                        false -> onDisabled.invoke()
                        true -> {
                            onLoading.invoke()
                            onResult.invoke(fetchSecondaryBanners())
                        }
                    }
                }
            }
        }
    }
}
