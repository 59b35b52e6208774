/*
 * Converts a business-layer similar product into the display model by formatting its money values
 * as strings and deriving display flags from the quantity and the offer.
 */
package com.melrivo.darkstore.modules.similarProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProduct
import com.melrivo.darkstore.utils.formatPrice

/**
 * isFirstInsert is true only when localQuantity is exactly 0. offerPercent is formatted only when
 * it is above 0.0, and the same test sets displayReductionPercentage: an offer of 0.0 gives an
 * empty string and false, while 15.0 gives the formatted value and true.
 */
fun SimilarProduct.toProductModel() : SimilarProductsPresenterModel {
    return SimilarProductsPresenterModel(
        id = this.id,
        price = formatPrice(this.price),
        originalPrice = formatPrice(this.originalPrice),
        currency = this.currency,
        isAvailable = this.isAvailable,
        quantityPerUnit = this.quantityPerUnit,
        quantity = this.quantity,
        maxQuantity = this.maxQuantity,
        isExistsInLocal = this.isExistsInLocal,
        localQuantity = this.localQuantity,
        isFirstInsert = this.localQuantity == 0,
        image = this.image,
        gallery = this.gallery,
        description = this.description,
        hasOffer = this.hasOffer,
        offerPercent = if(this.offerPercent > 0.0) formatPrice(this.offerPercent) else "",
        displayReductionPercentage = this.offerPercent > 0.0,
        unit = this.unit,
        name = this.name,
        isAddToCartEnabled = this.isAddToCartEnabled,
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
}
