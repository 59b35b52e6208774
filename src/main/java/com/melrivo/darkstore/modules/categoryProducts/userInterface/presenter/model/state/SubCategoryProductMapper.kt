/*
 * Builds the product presentation model from the business model: it copies most fields, formats
 * both prices with formatPrice and derives isFirstInsert and the two offer display fields.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryProductDetailsBusinessModel
import com.melrivo.darkstore.utils.formatPrice

/**
 * isFirstInsert is true only when localQuantity is 0; an offerPercent of 0.0 or less gives an
 * empty string and displayReductionPercentage false, while 15.0 is formatted and sets the flag
 * true.
 */
internal fun SubCategoryProductDetailsBusinessModel.toSubCategoryProductDetailsPresentationModel() = SubCategoryProductDetailsPresentationModel(
    id = id,
    price = price.formatPrice(),
    originalPrice = originalPrice.formatPrice(),
    isAvailable = isAvailable,
    quantityPerUnit = quantityPerUnit,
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
    currency = currency,
    isAgeRestrictedProduct = isAgeRestrictedProduct
)
