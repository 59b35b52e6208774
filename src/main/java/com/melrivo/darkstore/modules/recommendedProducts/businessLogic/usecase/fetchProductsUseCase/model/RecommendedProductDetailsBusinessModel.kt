/*
 * Carries one recommended product's prices, stock limits, images, offer data and categories, plus
 * a few mutable fields for currency and local state.
 */
package com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model

/**
 * Only the four var fields have defaults and may be omitted at construction, and changing them
 * later also changes this data class's equals and hashCode results.
 */
data class RecommendedProductDetails(
    val id: String,
    val price: Double,
    val originalPrice: Double,
    var currency: String = "",
    val isAvailable: Boolean,
    val quantityPerUnit: Int,
    val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean = false,
    var localQuantity: Int = 0,
    val image: String,
    val gallery: List<String>,
    val description: String,
    val hasOffer: Boolean,
    val offerPercent: Double,
    val unit: String?,
    val name: String,
    val categories: List<RecommendedProductCategory>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct: Boolean
)
