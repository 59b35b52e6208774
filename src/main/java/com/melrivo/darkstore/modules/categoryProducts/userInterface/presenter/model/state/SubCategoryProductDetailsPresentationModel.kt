/*
 * Product row model for the subcategory list; the mapper supplies price, original price and offer
 * percent as formatted strings, and isExistsInLocal, localQuantity and isFirstInsert are var, so
 * they can change after construction.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

data class SubCategoryProductDetailsPresentationModel(
    val id: String,
    val price: String,
    val originalPrice: String,
    val isAvailable: Boolean,
    val quantityPerUnit: Any?,
    val maxQuantity: Int,
    var isExistsInLocal: Boolean = false,
    var localQuantity: Int = 0,
    var isFirstInsert: Boolean,
    val image: String,
    val gallery: List<String>,
    val description: String,
    val hasOffer: Boolean,
    val offerPercent: String,
    val displayReductionPercentage: Boolean,
    val unit: String?,
    val name: String,
    val currency: String,
    val isAgeRestrictedProduct: Boolean,
) : ProductListItem {
    /**
     * The SUBCATEGORY_PRODUCT ordinal separates product rows from title rows in the same list.
     */
    override val type: Int
        get() = ProductListItemType.SUBCATEGORY_PRODUCT.ordinal
}
