/*
 * Holds one promotional product as the fetch use case reports it, where the var fields start at
 * their defaults and are overwritten for each product after the repository returns.
 */
package com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model

/**
 * Callers only see these defaults on products the use case has not yet filled in.
 */
data class FetchedProduct(
    val id: String,
    val price: Double,
    var currency: String = "",
    val isAvailable: Boolean,
    val quantityPerUnit: Int,
    val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean = false,
    var localQuantity: Int = 0,
    val image: String,
    val gallery: List<String>,
    val originalPrice: Double,
    val description: String,
    val hasOffer: Boolean,
    val offerPercent: Double,
    val unit: String?,
    val name: String,
    val categories: List<FetchedProductItem>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct: Boolean
)
