/*
 * Turns a use-case product record into the presenter model for the recommended products screen. It
 * formats both prices as display strings and derives the first-insert and discount-badge flags
 * from raw numbers.
 */
package com.melrivo.darkstore.modules.recommendedProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductDetails
import com.melrivo.darkstore.utils.formatPrice

/**
 * Cart state starts from localQuantity, so 0 gives isFirstInsert true. An offerPercent of 15.0 is
 * formatted and shows the reduction badge, while 0.0 or below gives an empty string and no badge.
 */
internal fun RecommendedProductDetails.toPresenterModel(): ProductDetailsPresenterModel {
    return ProductDetailsPresenterModel (
        id = id,
        price = formatPrice(price),
        originalPrice = formatPrice(originalPrice),
        currency = currency,
        isAvailable = isAvailable,
        quantityPerUnit = quantityPerUnit,
        quantity = quantity,
        maxQuantity = maxQuantity,
        isExistsInLocal = isExistsInLocal,
        localQuantity = localQuantity,
        isFirstInsert = localQuantity == 0,
        image = image,
        gallery = gallery,
        description = description,
        hasOffer = hasOffer,
        offerPercent = if (offerPercent > 0.0) formatPrice(offerPercent) else "",
        displayReductionPercentage = offerPercent > 0.0,
        unit = unit,
        name = name,
        isAddToCartEnabled = isAddToCartEnabled,
        isAgeRestrictedProduct = isAgeRestrictedProduct,

    )
}
