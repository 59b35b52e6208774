/*
 * An offered product with a count, a title, a description, a current and an original price, and a
 * CurrencyModel.
 */
package com.melrivo.express_cart.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

public data class OfferedProductModel(
    val id: String,
    val count: Int,
    val title: String,
    val description: String,
    val price: Float,
    val originalPrice: Float,
    val currency: CurrencyModel,
)
