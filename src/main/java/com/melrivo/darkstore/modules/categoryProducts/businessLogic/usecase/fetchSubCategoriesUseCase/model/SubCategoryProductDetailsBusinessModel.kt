/*
 * Product data shown under a sub-category. Most fields are read-only, but currency, localQuantity
 * and isExistsInLocal are vars with defaults. They can be left out when the object is built and
 * are filled in later by the use case.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model

data class SubCategoryProductDetailsBusinessModel(
    val id: String,
    val price: Double,
    val originalPrice: Double,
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
    var currency: String = "",
    val categories: List<SubCategoryProductCategoryBusinessModel>,
    val isAgeRestrictedProduct: Boolean
)
