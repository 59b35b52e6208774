/*
 * Describes one cart product with its count, current and original Float prices, and a
 * CurrencyModel.
 */
package com.melrivo.express_common.database.entities

import com.melrivo.express_common.domain.models.CurrencyModel

data class EntityCartOfferedProduct(
    val id: String,
    val count: Int,
    val title: String,
    val description: String,
    val price: Float,
    val originalPrice: Float,
    val currency: CurrencyModel
)
