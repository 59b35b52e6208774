package com.melrivo.express_store_details.ui.product_details.restaurant

import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether [expectedValue] matches the quantity the active offer grants for [quantity];
 * emits true when there is no active offer.
 */
suspend fun FlowCollector<Boolean>.offerCompleted(
    quantity: Int,
    expectedValue: Int,
    offerResult: Resource<ProductDetailsOfferModel>
) {
    // Loading and error results both count as completed, so only a loaded active offer can make
    // this emit false.
    val isCompleted = when (offerResult) {
        is Resource.Success -> {
            val offer = offerResult.data.offer
            // A null or inactive offer imposes no quantity requirement.
            if (offer != null && offer.isActive) {
                expectedValue == offer.calculateOfferedQuantity(quantity)
            } else {
                true
            }
        }

        else -> true
    }
    emit(isCompleted)
}
