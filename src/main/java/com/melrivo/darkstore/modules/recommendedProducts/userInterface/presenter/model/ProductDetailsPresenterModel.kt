package com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model

import com.melrivo.darkstore.customeView.homeProductsList.HomeProduct

/**
 * Display form of a product, with prices and offerPercent already turned into strings by
 * toPresenterModel. The cart fields are var so a row can be updated in place after a quantity
 * change.
 */
data class ProductDetailsPresenterModel(
    override val id: String,
    override val price: String,
    override val originalPrice: String,
    override val currency: String,
    override val isAvailable: Boolean,
    val quantityPerUnit: Int,
    val quantity: Int,
    val maxQuantity: Int,
    override var isExistsInLocal: Boolean,
    override var localQuantity: Int,
    override var isFirstInsert: Boolean,
    override val image: String,
    val gallery: List<String>,
    val description: String?,
    override val hasOffer: Boolean,
    override val offerPercent: String,
    val displayReductionPercentage: Boolean,
    val unit: String?,
    override val name: String,
    override var isAddToCartEnabled: Boolean,
    override val isAgeRestrictedProduct: Boolean
) : HomeProduct
