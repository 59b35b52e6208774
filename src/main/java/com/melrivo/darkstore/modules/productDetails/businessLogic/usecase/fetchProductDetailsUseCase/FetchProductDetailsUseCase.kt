/*
 * Loads the details of the product whose id the shared product repository holds, adds local data
 * to them, and reports the outcome through two callbacks. The loading callback fires first, and
 * like the rest of the call it runs on the IO dispatcher. Then exactly one result callback fires.
 * It gives Unavailable when no id is stored or the fetched name is empty, passes on the
 * repository's own non-success result unchanged, or gives Success after enrichment. Enrichment
 * changes the fetched model in place with the add-to-cart flag, currency and local cart quantity,
 * and a tracking event is sent before Success is reported.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase

import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.productDetailsRepository.ProductDetailsRepositoryContract
import com.melrivo.darkstore.repositories.saveProductRepository.SaveProductRepository
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import com.melrivo.darkstore.repositories.trackingRepository.productDetails.ProductDetailsTrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProductDetailsUseCase(
    private val productDetailsRepository: ProductDetailsRepositoryContract,
    private val sharedProductRepository: SaveProductRepository,
    private val credentialsPreferencesRepository: SettingsRepository,
    private val localRepository: LocalRepository,
    private val productDetailsTrackingRepository: ProductDetailsTrackingRepository,
    private val saveSharedStoreDetailsRepository: SaveSharedStoreDetailsRepository
) {

    suspend operator fun invoke(
        notifyLoadProductDetailsLoading: () -> Unit,
        notifyLoadProductDetailsResult: (result: FetchProductDetailsResult) -> Unit
    ) = withContext(Dispatchers.IO) {
        notifyLoadProductDetailsLoading()
        // A null id ends the call early with Unavailable, so no store id is read and no fetch is
        // made.
        val productId = sharedProductRepository.getJoinedProductIds() ?: run {
            notifyLoadProductDetailsResult(FetchProductDetailsResult.Unavailable)
            return@withContext
        }
        val storeId = credentialsPreferencesRepository.getStoreId()
        val fetchProductResult = productDetailsRepository.fetchProductDetails(storeId, productId)
        // Error, Unavailable or Loading from the repository is passed on as is, with no enrichment
        // or tracking.
        if (fetchProductResult !is FetchProductDetailsResult.Success) {
            return@withContext notifyLoadProductDetailsResult(fetchProductResult)
        }

        val productDetails = fetchProductResult.data
        if (productDetails.isNameEmpty) {
            return@withContext notifyLoadProductDetailsResult(FetchProductDetailsResult.Unavailable)
        }
        productDetails.isAddToCartEnabled = saveSharedStoreDetailsRepository.isStale()
        val currency = credentialsPreferencesRepository.getCurrency()
        productDetails.currency = currency
        val localQuantity = localRepository.fetchProductQuantity(productId)
        // A stored quantity of 0 or less marks the product as absent locally; for example, 2 gives
        // isExistsInLocal true and localQuantity 2.
        productDetails.isExistsInLocal = localQuantity > 0
        productDetails.localQuantity = localQuantity
        // Tracking happens only on the enriched success path, and because it is a suspend call it
        // completes before the result callback runs.
        trackDecrementQuantity(productDetails)
        // The original success result carries the enriched product details
        notifyLoadProductDetailsResult(fetchProductResult)
    }

    private suspend fun trackDecrementQuantity(product: ProductDetailsBusinessModel) {
        productDetailsTrackingRepository.trackDecrementQuantityEvent(
            product.id,
            product.name,
            product.categories.map { it.parent }
        )
    }

    /**
     * These are the outcomes handed to the result callback; this use case creates only Unavailable
     * itself, while Loading and Error can reach the caller only when passed through from the
     * repository.
     */
    sealed interface FetchProductDetailsResult {
        object Error : FetchProductDetailsResult
        object Unavailable : FetchProductDetailsResult
        object Loading : FetchProductDetailsResult
        data class Success(val data: ProductDetailsBusinessModel) : FetchProductDetailsResult
    }
}
