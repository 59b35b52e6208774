package com.melrivo.darkstore.modules.productDetails.userInterface.presenter.model

import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.ProductDetailsBusinessModel
import com.melrivo.darkstore.utils.formatPrice
import com.melrivo.darkstore.utils.toSpanned

/**
 * Mapper to convert ProductDetailsBusinessModel to ProductDetailsPresenterModel (Presenter model)
 *
 * This mapper handles:
 * - Conversion of descriptions to Spanned using toSpanned()
 * - Price and percentage formatting
 * - Conversion of quantities to String
 */
fun ProductDetailsBusinessModel.toProductDetailsModel() = ProductDetailsPresenterModel(
    id = id,
    price = String.format("%s %s", formatPrice(price), currency),
    originalPrice = String.format("%s %s", formatPrice(originalPrice), currency),
    currency = currency,
    maxQuantity = maxQuantity.toString(),
    localQuantity = localQuantity.toString(),
    isProductExist = isExistsInLocal,
    image = image,
    gallery = gallery,
    isDotIndicatorVisible = gallery.isNotEmpty(),
    description = description.toSpanned(),
    shortDescription = shortDescription.toSpanned(),
    hasOffer = hasOffer,
    offerPercent = formatPrice(offerPercent),
    name = name,
    isAvailable = isVisible,
    isAddToCartEnabled = isAddToCartEnabled,
    isAgeRestrictedProduct = isAgeRestrictedProduct,
)
