package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.popularProductsRepository.PopularProductsRepository
import com.melrivo.darkstore.repositories.popularProductsRepository.model.PopularProductsResult
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UseCase class for fetching the list of popular products.
 */
class FetchPopularProductsUseCase(
    private val popularProductsRepository: PopularProductsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val melrivoExpressDarkStoreRepository: AppConfigSource,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {

    /**
     * Sealed interface that represents the result of fetching popular products.
     */
    sealed interface FetchPopularProductsResult {
        /**
         * Data class representing a successful fetch operation with the list of popular products.
         */
        data class Success(val data: List<PopularProductDetailsBusinessModel>) :
            FetchPopularProductsResult

        /**
         * Object representing an empty result (no popular products available).
         */
        object Empty : FetchPopularProductsResult

        /**
         * Object representing a failure in fetching popular products.
         */
        object Failure : FetchPopularProductsResult

        /**
         * Object representing the unavailability of popular products.
         */
        object Unavailable : FetchPopularProductsResult
    }

    /**
     * Constructs a list of popular products with additional information, including local quantity and availability.
     *
     * @param popularProducts List of PopularProductDetailsBusinessModel representing popular products.
     * @return FetchPopularProductsResult containing the constructed list of popular products.
     */
    private suspend fun constructPopularProducts(popularProducts: List<PopularProductDetailsBusinessModel>): FetchPopularProductsResult {
        // Read once and applied to every product rather than looked up per item.
        val currency = credentialsRepository.getCurrency()
        val isStale = saveSharedStoreDetailsRepository.isStale()
        // Mutates the passed models in place; the same list instance is returned inside Success.
        popularProducts.forEach { product ->
            product.currency = currency
            product.isAddToCartEnabled = isStale
            // One local lookup per product, run sequentially.
            val quantity = localRepository.fetchProductQuantity(product.id)
            product.localQuantity = quantity
            // Only a positive stored quantity counts as present; zero or below means absent.
            product.isExistsInLocal = quantity > 0
        }
        return FetchPopularProductsResult.Success(popularProducts)
    }

    /**
     * Fetches popular products from the repository.
     *
     * @return FetchPopularProductsResult containing the fetched list of popular products.
     */
    private suspend fun fetchPopularProducts(): FetchPopularProductsResult {
        // The request uses the stored store id for the popular products call.
        return when (val result =
            popularProductsRepository.fetchPopularProducts(credentialsRepository.getStoreId())) {
            is PopularProductsResult.Success -> {
                val popularProducts = result.data
                // An empty response becomes Empty, so Success always carries at least one product.
                if (popularProducts.isEmpty()) {
                    FetchPopularProductsResult.Empty
                } else {
                    constructPopularProducts(popularProducts = popularProducts)
                }
            }

            is PopularProductsResult.Loading -> {
                // Loading carries no data and is reported to callers as Failure.
                FetchPopularProductsResult.Failure
            }

            is PopularProductsResult.Error -> {
                // Repository errors map to Unavailable, distinct from Failure.
                FetchPopularProductsResult.Unavailable
            }
        }
    }

    /**
     * Invokes the flow for fetching popular products.
     *
     * @param onStart Callback function to be invoked when the fetch operation starts.
     * @param onDisabled Callback function to be invoked when the feature is disabled.
     * @param onResult Callback function to be invoked with the result of the fetch operation.
     */
    suspend operator fun invoke(
        onStart: () -> Unit,
        onDisabled: () -> Unit,
        onResult: (FetchPopularProductsResult) -> Unit
    ) {
        // Everything, including the callbacks, runs on the IO dispatcher, so callbacks that touch
        // UI must switch threads themselves.
        withContext(Dispatchers.IO) {
            val initialFeatureFlags = melrivoExpressDarkStoreRepository.featureFlagsConfig
            // With no feature flag config, the feature is treated as enabled and the fetch
            // proceeds.
            if (initialFeatureFlags == null) {
                onStart()
                onResult(fetchPopularProducts())
            } else if (!initialFeatureFlags.isPopularProductsEnabled) {
                // When disabled, neither onStart nor onResult is called.
                onDisabled()
            } else {
                onStart()
                onResult(fetchPopularProducts())
            }
        }
    }
}
