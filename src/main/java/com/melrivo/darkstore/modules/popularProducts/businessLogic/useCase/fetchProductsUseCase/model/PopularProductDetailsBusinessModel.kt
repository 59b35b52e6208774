/*
 * Groups one popular product's price, stock, media, offer and category data for the fetch-products
 * use case, with categories held as PopularProductCategoryBusinessModel entries.
 */
package com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model

/**
 * Only currency, isExistsInLocal, localQuantity and isAddToCartEnabled are vars with defaults, so
 * they can change after construction, and those changes also alter equals and hashCode.
 */
data class PopularProductDetailsBusinessModel(
    val id: String,
    val price: Double,
    val originalPrice: Double,
    var currency: String = "",
    val availability: Boolean,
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
    val categories: List<PopularProductCategoryBusinessModel>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct: Boolean
)
