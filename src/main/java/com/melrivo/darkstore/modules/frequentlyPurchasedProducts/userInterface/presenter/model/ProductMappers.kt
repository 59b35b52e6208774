/*
 * Converts the use-case ProductDetails into the presenter model, formatting prices as text and
 * deriving the flags the view reads.
 */
package com.melrivo.darkstore.modules.frequentlyPurchasedProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.model.ProductDetails
import com.melrivo.darkstore.utils.formatPrice

fun ProductDetails.toProductDetailsPresenterModel(): ProductDetailsPresenterModel {
    // A localQuantity of 0 gives isFirstInsert true. An offerPercent of 0.0 gives an empty percent
    // text and a false display flag, while 15.0 gives its formatted text and true.
    return ProductDetailsPresenterModel(
        id,
        price.formatPrice(),
        originalPrice.formatPrice(),
        currency,
        isAvailable,
        quantityPerUnit,
        quantity,
        maxQuantity,
        isExistsInLocal,
        localQuantity,
        localQuantity == 0,
        image,
        gallery,
        description,
        hasOffer,
        if (offerPercent > 0.0) offerPercent.formatPrice() else "",
        offerPercent > 0.0,
        unit,
        name,
        isAddToCartEnabled,
        isAgeRestrictedProduct
    )
}
