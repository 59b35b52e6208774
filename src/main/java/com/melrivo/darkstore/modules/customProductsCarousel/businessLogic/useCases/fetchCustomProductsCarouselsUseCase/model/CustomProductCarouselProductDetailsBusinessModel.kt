/*
 * Product data for a carousel entry: prices, stock quantities, images, offer and categories.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model

/**
 * The four var fields have defaults and can be changed after creation; they are constructor
 * properties, so changing one also changes equals and hashCode.
 */
data class CustomProductCarouselProductDetails(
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
    val categories: List<CustomProductCarouselCategory>,
    var isAddToCartEnabled: Boolean = true
)
