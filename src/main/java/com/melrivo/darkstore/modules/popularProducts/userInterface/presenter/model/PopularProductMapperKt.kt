/*
 * Converts a business-layer product into the view model, formatting prices for display and
 * deriving the cart flags from localQuantity.
 */
package com.melrivo.darkstore.modules.popularProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductDetailsBusinessModel
import com.melrivo.darkstore.utils.formatPrice

fun PopularProductDetailsBusinessModel.toPresentationModel(): PopularProductDetailsViewPresentationModel {
    // Arguments are positional, so they must follow the constructor order exactly. An offerPercent
    // of 15 yields formatPrice(15) with the reduction flag true, and 0 yields an empty string with
    // the flag false.
    return PopularProductDetailsViewPresentationModel(
        id,
        formatPrice(price),
        formatPrice(originalPrice),
        currency,
        availability,

        quantityPerUnit,
        quantity,
        maxQuantity,

        isExistsInLocal,
        localQuantity ==0,
        localQuantity,

        image,
        gallery,
        description,
        hasOffer,

        if (offerPercent > 0)formatPrice(offerPercent) else "",
        offerPercent > 0,

        unit,
        name,
        isAddToCartEnabled,
        isAgeRestrictedProduct
    )
}
