/*
 * Carries one similar product's price, stock, media, offer and category data; currency, local
 * presence, local quantity and the add-to-cart flag are vars with defaults that can change after
 * construction.
 */
package com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model

/**
 * As a data class, equals, hashCode and copy cover the mutable fields too, so changing one changes
 * equality.
 */
data class SimilarProduct(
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
    val categories: List<SimilarProductCategory>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct: Boolean
)
