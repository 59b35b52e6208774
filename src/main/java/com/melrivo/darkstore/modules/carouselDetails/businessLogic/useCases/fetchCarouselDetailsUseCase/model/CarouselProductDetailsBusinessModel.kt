/*
 * Models one carousel product for the business layer: read-only catalogue fields plus mutable
 * currency, local-presence, local-quantity and add-to-cart fields.
 */
package com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model

/**
 * Only the var fields carry defaults, so construction may omit them and set them later.
 */
data class CarouselProductDetails(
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
    val visibility: Int,
    val name: String,
    val categories: List<CarouselCategoryUseCaseModel>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct: Boolean
)
