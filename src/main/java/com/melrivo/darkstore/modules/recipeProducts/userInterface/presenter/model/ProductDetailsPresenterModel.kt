/*
 * Display-ready product for the recipe screen, built by toProductDetailsPresenterModel, so prices
 * and the offer percent arrive as formatted strings. The fields currency, isExistsInLocal,
 * localQuantity and isFirstInsert are var, so they can be changed on an instance after mapping.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

data class ProductDetailsPresenterModel(
    val id: String,
    var currency: String,
    val price: String,
    val originalPrice: String,
    val availability: Boolean,
    val quantityPerUnit: Int,
    val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean,
    var localQuantity: Int,
    var isFirstInsert: Boolean,
    val image: String,
    val gallery: List<String>,
    val description: String,
    val hasOffer: Boolean,
    val offerPercent: String,
    val unit: String?,
    val visibility: Int,
    val name: String,
    val categories: List<ProductCategoryPresenterModel>,
    val isAgeRestrictedProduct: Boolean,
)
