/*
 * Turns two loading results and four flags into one Boolean for the add-to-cart control, emitting
 * it once into the receiving collector.
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_details.domain.models.ProductConfigurationOptionsModel
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether adding to the cart is disabled; it stays disabled while either result is loading.
 */
suspend fun FlowCollector<Boolean>.addToCartDisabled(
    cartResult: Resource<ProductConfigurationOptionsModel>,
    optionsResult: Resource<ProductDetailsOfferModel>,
    isLoading: Boolean,
    hasSelection: Boolean,
    isAvailable: Boolean,
    isOutOfStock: Boolean
) {
    // Only Resource.Loading counts here; a Success or any other state of either result falls
    // through to the flag checks.
    val isLoadingDetails =
        cartResult is Resource.Loading || optionsResult is Resource.Loading

    emit(
        when {
            // Example: isAvailable = true, isLoading = false, hasSelection = true and isOutOfStock
            // = false give true.
            isLoadingDetails -> true
            else -> !(isAvailable && !isLoading && !hasSelection && !isOutOfStock)
        }
    )
}
