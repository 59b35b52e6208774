/*
 * Loads the promotions list for the configured store on the IO dispatcher and reports progress
 * through two callbacks: one fired before the request, one with the final state. On success, each
 * product is updated in place with the stored currency, an add-to-cart flag and its locally saved
 * quantity before the list is reported.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.promotionsListRepository.PromotionsListRepository
import com.melrivo.darkstore.repositories.promotionsListRepository.model.PromotionsListResult
import com.melrivo.darkstore.repositories.saveSharedStoreDetailsRepository.SaveSharedStoreDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProductsUseCase(
    private val promotionsListRepository: PromotionsListRepository,
    private val localRepository: LocalRepository,
    private val credentialsRepository: SettingsRepository,
    private val storeDetailsRepository: SaveSharedStoreDetailsRepository,
) {

    suspend operator fun invoke(
        notifyLoadPromotionsLoading: () -> Unit,
        notifyLoadPromotionsResult: (PromotionsListState) -> Unit,
    ) = withContext(Dispatchers.IO) {
        // Both callbacks run on the IO dispatcher, so a caller that updates UI state from them
        // must handle being called off the main thread.
        notifyLoadPromotionsLoading()
        val storeId = credentialsRepository.getStoreId()
        val responseData = promotionsListRepository.fetchPromotions(storeId)
        when (responseData) {
            is PromotionsListResult.Loading -> notifyLoadPromotionsResult(PromotionsListState.Loading)
            is PromotionsListResult.Idle -> notifyLoadPromotionsResult(PromotionsListState.Idle)
            is PromotionsListResult.Success -> {
                val products = responseData.data
                if (products.isEmpty()) {
                    notifyLoadPromotionsResult(PromotionsListState.Empty)
                    // Returning here skips the currency and quantity lookups, so an empty list is
                    // reported only as Empty and never as a Success with no items.
                    return@withContext
                }
                // The currency and the add-to-cart flag are read once and shared by every product
                // in the list.
                val currency = credentialsRepository.getCurrency()
                val isSavedStore = storeDetailsRepository.isStale()
                products.forEach { product ->
                    product.currency = currency
                    product.isAddToCartEnabled = isSavedStore
                    // Each product needs its own local lookup; for example, a stored quantity of 3
                    // gives localQuantity 3 and isExistsInLocal true, while 0 leaves it false.
                    val quantity = localRepository.fetchProductQuantity(product.id)
                    product.localQuantity = quantity
                    product.isExistsInLocal = (quantity > 0)
                }
                notifyLoadPromotionsResult(PromotionsListState.Success(data = products))
            }
        }
    }


    /**
     * These are the outcomes handed to the result callback, and only Success carries the product
     * list.
     */
    sealed interface PromotionsListState {
        data class Success(val data: List<FetchedProduct>): PromotionsListState
        object Loading: PromotionsListState
        object Idle: PromotionsListState
        object Empty: PromotionsListState
    }
}
