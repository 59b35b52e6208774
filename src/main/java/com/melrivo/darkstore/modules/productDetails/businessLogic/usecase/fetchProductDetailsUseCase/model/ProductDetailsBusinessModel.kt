/*
 * Carries a product's prices, stock limits, images, text, categories and flags, and derives
 * visibility and empty-name checks from stored fields on every read.
 */
package com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model

/**
 * Four fields are var with defaults, so callers may leave them out and set them later; all others
 * must be given at construction.
 */
data class ProductDetailsBusinessModel(
    val id: String,
    val price: Double,
    val originalPrice: Double,
    var currency: String = "",
    val quantity: Int,
    val maxQuantity: Int,
    var isExistsInLocal : Boolean = false,
    var localQuantity : Int = 0,
    val image: String,
    val gallery: List<String>,
    val description: String,
    val shortDescription: String,
    val hasOffer: Boolean,
    val offerPercent: Double,
    val name: String,
    val visibility: Int,
    val categories: List<CategoryBusinessModel>,
    var isAddToCartEnabled: Boolean = true,
    val isAgeRestrictedProduct:Boolean
) {
    // A visibility of 1 marks the product as visible
    val isVisible: Boolean get() = this.visibility == 1
    /**
     * True only for a zero-length name, so a name of spaces counts as non-empty.
     */
    val isNameEmpty: Boolean get() = this.name.isEmpty()

}
