/*
 * Loads products similar to the joined product ids and reports progress and outcome through two
 * callbacks rather than a return value. It runs on the IO dispatcher. It first signals loading,
 * then reads the joined ids and store id and queries the similar-products repository. Each fetched
 * product is updated in place with currency, an add-to-cart flag and any locally stored quantity
 * before the list is delivered as Success. The result callback fires at most once per call, and
 * not at all when the repository answers Loading.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.similarProductsRepository.SimilarProductsRepository
import com.melrivo.darkstore.repositories.similarProductsRepository.model.SimilarProductsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSimilarProductsUseCase constructor(
    private val similarProductsRepository: SimilarProductsRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val saveSharedProductRepositoryInterface: SaveProductRepository,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {
    /**
     * Unavailable means the fetch succeeded with zero items, which differs from the repository
     * reporting Empty itself.
     */
    sealed interface FetchSimilarProductsResult {
        object Error : FetchSimilarProductsResult
        object Empty : FetchSimilarProductsResult
        object Unavailable : FetchSimilarProductsResult
        data class Success(val data: List<SimilarProduct>) : FetchSimilarProductsResult
    }

    /**
     * Both callbacks are invoked on the IO dispatcher, so callers touching main-thread-only state
     * must switch threads themselves.
     */
    suspend operator fun invoke(
        notifyLoadSimilarProductsLoading: () -> Unit,
        notifyLoadSimilarProductsResult: (FetchSimilarProductsResult) -> Unit
    ) = withContext(Dispatchers.IO) {
        notifyLoadSimilarProductsLoading()
        // With no joined ids there is nothing to query, so Empty is reported and the function
        // returns before any fetch.
        val topCategory = saveSharedProductRepositoryInterface.getJoinedProductIds() ?: run {
            notifyLoadSimilarProductsResult(FetchSimilarProductsResult.Empty)
            return@withContext
        }
        val storeId = credentialsRepository.getStoreId()

        when (val similarProductsRes = similarProductsRepository.fetchProducts(storeId, topCategory)) {
            // No callback here, so the caller stays in the loading state signalled earlier.
            SimilarProductsResult.Loading -> {}
            SimilarProductsResult.Error -> notifyLoadSimilarProductsResult(FetchSimilarProductsResult.Error)
            SimilarProductsResult.Empty -> notifyLoadSimilarProductsResult(FetchSimilarProductsResult.Empty)
            is SimilarProductsResult.Success -> if (similarProductsRes.data.isEmpty()) {
                notifyLoadSimilarProductsResult(FetchSimilarProductsResult.Unavailable)
            } else {
                val currency = credentialsRepository.getCurrency()
                // One value from isStale() is computed once and applied to every product.
                val isAddToCartEnabled= saveSharedStoreDetailsRepository.isStale()
                        similarProductsRes.data.forEach { product ->
                    product.isAddToCartEnabled=isAddToCartEnabled
                    product.currency = currency
                    // Only a positive count changes the product; for example, 3 sets localQuantity
                    // to 3 and isExistsInLocal to true, while 0 leaves both as fetched.
                    val productQuantityFromLocal = localRepository.fetchProductQuantity(product.id)
                    if (productQuantityFromLocal > 0) {
                        product.localQuantity = productQuantityFromLocal
                        product.isExistsInLocal = true
                    }
                }
                // The list passed on is the repository's own list, carrying the in-place updates
                // above.
                notifyLoadSimilarProductsResult(FetchSimilarProductsResult.Success(similarProductsRes.data))
            }
        }

    }
}
