package com.melrivo.express_store_details.ui.product_details.restaurant

import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_details.domain.models.ProductDetailsOfferModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the promo reminder is shown; only possible when an active offer is loaded.
 */
suspend fun FlowCollector<Boolean>.promoReminder(
    promoResult: Resource<ProductDetailsOfferModel>,
    isPromo: Boolean,
    isDismissed: Boolean
) {
    val showReminder = when {
        // Comparing with true treats a null offer like an inactive one.
        promoResult is Resource.Success && promoResult.data.offer?.isActive == true -> {
            // With an active offer, isPromo shows the reminder even after dismissal.
            isPromo || !isDismissed
        }

        else -> false
    }
    emit(showReminder)
}
