package com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model

import com.melrivo.darkstore.customeView.homeProductsList.HomeProduct

/**
 * The var fields hold cart state that can be changed in place after mapping. quantity and
 * maxQuantity are kept here but are not part of HomeProduct.
 */
data class SimilarProductsPresenterModel(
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
