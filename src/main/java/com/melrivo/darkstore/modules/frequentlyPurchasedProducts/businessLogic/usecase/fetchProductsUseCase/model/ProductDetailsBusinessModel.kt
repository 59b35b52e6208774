/*
 * Holds one product's details as a value object whose categories are nested ProductCategory
 * entries; only the four var fields can be reassigned after construction.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model

/**
 * Because this is a data class, reassigning a var field such as localQuantity also changes the
 * results of equals and hashCode.
 */
data class ProductDetails(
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
    val categories: List<ProductCategory>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct: Boolean,
)
