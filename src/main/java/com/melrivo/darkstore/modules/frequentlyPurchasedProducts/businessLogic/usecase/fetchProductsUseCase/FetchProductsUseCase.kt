package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.repositories.frequentlyPurchasedProductsRepository.FrequentlyPurchasedProductsRepository
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.melrivoExpressDarkStoreRepository.AppConfigSource
import com.melrivo.darkstore.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements the contract for fetching frequently purchased products, managing data retrieval and notifying relevant entities based on application configuration.
 *
 * @property frequentlyPurchasedProductsRepository Repository for fetching frequently purchased products data.
 * @property localRepository Repository for accessing locally stored product quantities.
 * @property credentialsRepository Repository for accessing user credentials and settings.
 * @property melrivoExpressDarkStoreRepository Repository for fetching application configuration data.
 * @property saveSharedStoreDetailsRepository Repository for retrieving shared store details.
 */
class FetchProductsUseCase(
    private val frequentlyPurchasedProductsRepository: FrequentlyPurchasedProductsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val melrivoExpressDarkStoreRepository: AppConfigSource,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
): FetchProductsUseCaseContract {

    /**
     * Fetches frequently purchased products asynchronously, handling various scenarios based on application configuration.
     *
     * @param notifyLoadFrequentlyPurchasedProductsIsDisabled Callback to notify when fetching frequently purchased products is disabled.
     * @param notifyLoadFrequentlyPurchasedProductsLoading Callback to notify when fetching frequently purchased products is in progress.
     * @param notifyLoadFrequentlyPurchasedProductsResult Callback to handle the result of fetching frequently purchased products.
     */
    override suspend fun fetchFrequentlyPurchasedProducts(
        notifyLoadFrequentlyPurchasedProductsIsDisabled: () -> Unit,
        notifyLoadFrequentlyPurchasedProductsLoading: () -> Unit,
        notifyLoadFrequentlyPurchasedProductsResult: (Result<List<ProductDetails>>) -> Unit
    ) {
        // The whole flow, including every callback, runs on the IO dispatcher, so callers must
        // switch threads themselves before touching UI state.
        withContext(Dispatchers.IO) {
            val featureFlags = melrivoExpressDarkStoreRepository.featureFlagsConfig
            // A missing feature flag config is treated as enabled, so products are still fetched.
            if (featureFlags == null) {
                fetchProducts(
                    notifyLoadFrequentlyPurchasedProductsLoading,
                    notifyLoadFrequentlyPurchasedProductsResult
                )
            } else {
                // When the flag is off, only the disabled callback fires; neither loading nor a
                // result is reported.
                if (featureFlags.isFrequentlyPurchasedProductsEnabled.not()) {
                    notifyLoadFrequentlyPurchasedProductsIsDisabled()
                } else {
                    fetchProducts(
                        notifyLoadFrequentlyPurchasedProductsLoading,
                        notifyLoadFrequentlyPurchasedProductsResult
                    )
                }
            }
        }
    }

    private suspend fun fetchProducts(
        notifyLoadFrequentlyPurchasedProductsLoading: () -> Unit,
        notifyLoadFrequentlyPurchasedProductsResult: (Result<List<ProductDetails>>) -> Unit
    ) {
        // Loading is signalled before the store id read and the repository call.
        notifyLoadFrequentlyPurchasedProductsLoading()
        val storeId = credentialsRepository.getStoreId()
        // Result variants other than Success and Failure produce no callback at all.
        when (val result = frequentlyPurchasedProductsRepository.fetchProducts(storeId)) {
            is Result.Success -> {
                // An empty list is reported as Failure(false), not as a Success with no items.
                if(result.value.isEmpty()) {
                    notifyLoadFrequentlyPurchasedProductsResult(Result.Failure(false))
                } else {
                    val currency = credentialsRepository.getCurrency()
                    val isAddToCartEnabled = saveSharedStoreDetailsRepository.isStale()

                    // Products are changed in place, so the same result instance passed to the
                    // callback carries the currency, cart flag and local quantities.
                    result.value.forEach { product ->
                        product.currency = currency
                        product.isAddToCartEnabled = isAddToCartEnabled
                        // One local lookup is made per product.
                        val localQuantity = localRepository.fetchProductQuantity(product.id)
                        // A zero or negative stored quantity leaves localQuantity and
                        // isExistsInLocal as the repository returned them.
                        if (localQuantity > 0) {
                            product.localQuantity = localQuantity
                            product.isExistsInLocal = true
                        }
                    }

                    notifyLoadFrequentlyPurchasedProductsResult(result)
                }
            }
            is Result.Failure -> notifyLoadFrequentlyPurchasedProductsResult(result)
            else -> {}
        }
    }
}
