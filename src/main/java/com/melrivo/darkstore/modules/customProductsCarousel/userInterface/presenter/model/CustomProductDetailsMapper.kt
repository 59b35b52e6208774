/*
 * Builds the presenter product from the business product, formatting prices and deriving the
 * display flags.
 */
package com.melrivo.darkstore.modules.customProductsCarousel.userInterface.presenter.model

import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductCarouselProductDetails
import com.melrivo.darkstore.utils.formatPrice

fun CustomProductCarouselProductDetails.toProductDetailsModel() =
    CustomProductCarouselProductDetailsPresenterModel(
        id = id,
        price = price.formatPrice(),
        originalPrice = originalPrice.formatPrice(),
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
        offerPercent = if (offerPercent > 0.0) offerPercent.formatPrice() else "",
        displayReductionPercentage = offerPercent > 0.0,
        unit = unit,
        name = name,
        isAddToCartEnabled = isAddToCartEnabled,
        isAgeRestrictedProduct = false
    )
