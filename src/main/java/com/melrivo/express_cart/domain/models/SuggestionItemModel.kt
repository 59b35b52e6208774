/*
 * Describes one suggested product with its pricing, stock limits, offer data and optional unit
 * details keyed by string.
 */
package com.melrivo.express_cart.domain.models

import com.melrivo.express_common.domain.models.UnitModel

/**
 * Only price and originalPrice are var, so they can change after construction while the other
 * fields stay fixed.
 */
data class SuggestionItemModel(
    val productId: String,
    val categories: List<String>,
    val image: String,
    val name: String,
    var price: Float,
    var originalPrice: Float?,
    val maxQuantity: Int,
    val availableQuantity: Int,
    val offer: String,
    val offerPercent: Int,
    val suggestionOfferDetails: SuggestionOfferDetails?,
    val hasConfiguration: Boolean?,
    val description: String?,
    val availability: Boolean,
    val gallery: List<String>?,
    val quantityPerUnit: Int?,
    val unit: Map<String, UnitModel>?,
    val categoryId: String?
)
