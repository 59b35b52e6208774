/*
 * Builds the search-result presenter model from a business product. Prices and the offer percent
 * become text through formatPrice, and display flags are derived from stock and offer values.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductDetailsBusinessModel
import com.melrivo.darkstore.utils.formatPrice

/**
 * isFirstInsert follows localQuantity == 0, while isExistsInLocal is copied as given, so the two
 * are not cross-checked here. An offerPercent of 0 or below yields an empty string and sets
 * displayReductionPercentage to false. An offerPercent of 15 yields formatPrice(15) and true.
 */
internal fun SearchProductDetailsBusinessModel.toSearchProductDetailsModel(): SearchProductDetailsPresenterModel =
    SearchProductDetailsPresenterModel(
        id = this.id,
        price = this.price.formatPrice(),
        originalPrice = this.originalPrice.formatPrice(),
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
        offerPercent = if (this.offerPercent > 0) this.offerPercent.formatPrice() else "",
        displayReductionPercentage = this.offerPercent > 0,
        unit = this.unit,
        name = this.name,
        isAgeRestrictedProduct = this.isAgeRestrictedProduct
    )
