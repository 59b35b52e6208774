/*
 * Order-again result: a category name, its currency and its products.
 */
package com.melrivo.express_store_details.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

data class OrderAgainProductsData(
    val categoryName: String,
    val currencyModel: CurrencyModel,
    val products: List<ProductModel>,
)
