/*
 * Holds one product's price, stock, media, description, visibility and category data as a data
 * class, so equality and copy cover every field.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model

/**
 * Only currency, isExistsInLocal and localQuantity are var and can change after construction; unit
 * is the only nullable field.
 */
data class SearchProductDetailsBusinessModel(
    val id: String,
    var currency: String,
    val price: Double,
    val originalPrice: Double,
    val isAvailable: Boolean,
    val quantityPerUnit: Int,
    val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean,
    var localQuantity: Int,
    val image: String,
    val gallery: List<String>,
    val description: String,
    val hasOffer: Boolean,
    val offerPercent: Double,
    val unit: String?,
    val visibility: Int,
    val name: String,
    val category: List<SearchProductCategoryBusinessModel>,
    val isAgeRestrictedProduct: Boolean
)
