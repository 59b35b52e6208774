package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

/**
 * Represents a product in search results.
 */
data class SearchProductDetailsPresenterModel(
    val id: String,
    val price: String,
    val originalPrice: String,
    val currency: String,
    val isAvailable: Boolean,
    val quantityPerUnit: Int,
    val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean,
    var localQuantity: Int,
    var isFirstInsert: Boolean,
    val image: String,
    val gallery: List<String>,
    val description: String?,
    val hasOffer: Boolean,
    val offerPercent: String,
    val displayReductionPercentage: Boolean,
    val unit: String?,
    val name: String,
    val isAgeRestrictedProduct: Boolean
)
