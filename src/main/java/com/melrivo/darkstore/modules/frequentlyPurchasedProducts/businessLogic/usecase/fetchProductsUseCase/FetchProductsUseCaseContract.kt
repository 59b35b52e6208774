package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.utils.Result

/**
 * Defines a contract for fetching frequently purchased products, providing a structured interface for product retrieval.
 */
interface FetchProductsUseCaseContract {
    /**
     * Fetches a list of frequently purchased products asynchronously and handles the result accordingly.
     *
     * @param notifyLoadFrequentlyPurchasedProductsIsDisabled Callback to notify when fetching frequently purchased products is disabled.
     * @param notifyLoadFrequentlyPurchasedProductsLoading Callback to notify when fetching frequently purchased products is in progress.
     * @param notifyLoadFrequentlyPurchasedProductsResult Callback to handle the result of fetching frequently purchased products.
     */
    suspend fun fetchFrequentlyPurchasedProducts(
        notifyLoadFrequentlyPurchasedProductsIsDisabled: () -> Unit,
        notifyLoadFrequentlyPurchasedProductsLoading: () -> Unit,
        notifyLoadFrequentlyPurchasedProductsResult: (Result<List<ProductDetails>>) -> Unit
    )
}
