/*
 * Decides whether to load recommended products and, if so, loads and enriches them on the IO
 * dispatcher. invoke reads the feature flags config, and when that config is absent or enables the
 * feature it calls onEnabled, fetches, then passes a FetchResult to onResponse. When the feature
 * is disabled only onDisabled runs, with no fetch and no response. Fetched items are filled in
 * place with currency, the staleness flag and their locally stored quantity before being wrapped
 * as Success.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.recommendedProductsRepository.RecommendedProductsRepository
import com.melrivo.darkstore.repositories.recommendedProductsRepository.model.RecommendedProductsResult
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchRecommendedProductsUseCase constructor(
    private val recommendedProductsRepository: RecommendedProductsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val melrivoExpressDarkStoreRepository: AppConfigSource,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {
    /**
     * All three callbacks run inside withContext(Dispatchers.IO), so they are called on an IO
     * thread rather than the caller's context; onEnabled always runs before the fetch starts.
     */
    suspend operator fun invoke(
        onDisabled: () -> Unit,
        onEnabled: () -> Unit,
        onResponse: (FetchResult) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val featureConfig = melrivoExpressDarkStoreRepository.featureFlagsConfig

            // Fallback to true if the feature config is not available
            if (featureConfig == null) {
                onEnabled()
                val result = fetchRecommendedProducts()
                onResponse(result)
                return@withContext
            }

            // The false branch never fetches, so onResponse is not called when the feature is
            // switched off.
            when (featureConfig.isRecommendedProductsEnabled) {
                false -> {
                    onDisabled()
                }

                true -> {
                    onEnabled()
                    val result = fetchRecommendedProducts()
                    onResponse(result)
                }
            }
        }
    }

    private suspend fun fetchRecommendedProducts(): FetchResult {
        val storeId = credentialsRepository.getStoreId()
        // LoadingState maps to Failure and ErrorState to Unavailable; an empty success list
        // becomes Empty, so Success always holds at least one item.
        return when (val result = recommendedProductsRepository.fetchRecommendedProducts(storeId)) {
            is RecommendedProductsResult.Success ->
                if (result.data.isEmpty()) FetchResult.Empty
                else constructRecommendedProducts(result.data)

            is RecommendedProductsResult.LoadingState -> FetchResult.Failure
            is RecommendedProductsResult.ErrorState -> FetchResult.Unavailable
        }
    }

    /**
     * Mutates the given items and returns that same list, so callers see the updated fields on
     * their original objects.
     */
    private suspend fun constructRecommendedProducts(
        data: List<RecommendedProductDetails>
    ): FetchResult.Success {
        // Currency and staleness are read once and applied to every item. isAddToCartEnabled
        // takes the isStale() value unchanged.
        val currency = credentialsRepository.getCurrency()
        val isCartStale = saveSharedStoreDetailsRepository.isStale()
        for (details in data) {
            details.currency = currency
            details.isAddToCartEnabled = isCartStale
            // One local lookup per item; a stored quantity of 3 gives localQuantity 3 and
            // isExistsInLocal true, while 0 gives false.
            val quantity = localRepository.fetchProductQuantity(details.id)
            details.localQuantity = quantity
            details.isExistsInLocal = quantity > 0
        }
        return FetchResult.Success(data)
    }

    sealed interface FetchResult {
        object Empty : FetchResult
        object Failure : FetchResult
        object Unavailable : FetchResult
        data class Success(val data: List<RecommendedProductDetails>) : FetchResult
    }
}
