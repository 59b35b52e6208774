package com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model

import com.melrivo.darkstore.customeView.homeProductsList.HomeProduct

/**
 * The var fields (isExistsInLocal, localQuantity, isFirstInsert, isAddToCartEnabled) can be
 * changed after construction; every other field is fixed.
 */
data class PromotionsProductPresentationModel(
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
