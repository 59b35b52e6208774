/*
 * Holds one product within recipe details. Most fields are read-only, but currency, localQuantity
 * and isExistsInLocal are vars that the details fetch overwrites after loading.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models

data class ProductDetailsBusinessModel(
    val id: String,
    var currency: String,
    val price: Double,
    val originalPrice: Double,
    val availability: Boolean,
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
    val categories: List<RecipeCategory>,
    val isAgeRestrictedProduct: Boolean
)
