/*
 * Maps a fetched product from the use-case layer into the promotions presentation model, turning
 * prices into formatted strings and deriving the display flags the list needs.
 */
package com.melrivo.darkstore.modules.promotionsList.userInterface.presenter.model

import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProduct
import com.melrivo.darkstore.utils.formatPrice

/**
 * isFirstInsert is true exactly when localQuantity is 0; an offerPercent of 0.0 or less gives an
 * empty offerPercent string and displayReductionPercentage false, while 15.0 gives its formatted
 * string and true.
 */
fun FetchedProduct.toPromotionItemModel(): PromotionsProductPresentationModel {
    return PromotionsProductPresentationModel(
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
        isAgeRestrictedProduct = isAgeRestrictedProduct
    )
}
