/*
 * Pairs a currency with a product offer that may be absent.
 */
package com.melrivo.express_store_details.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

data class ProductDetailsOfferModel(
    val currency: CurrencyModel,
    val offer: ProductOfferModel?,
)
