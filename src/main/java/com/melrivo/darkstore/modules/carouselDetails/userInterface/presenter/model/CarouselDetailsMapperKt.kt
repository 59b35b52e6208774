/*
 * Converts carousel use-case models into presenter models for the screen. A CarouselDetails maps
 * each of its products through toCarouselProductDetailsModel, which in turn maps each of the
 * product's categories through toCarouselProductCategoryModel. Along the way, numeric prices and
 * the offer percent become display strings, and the description is run through toSpanned and back
 * to a String.
 */
package com.melrivo.darkstore.modules.carouselDetails.userInterface.presenter.model

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselCategoryUseCaseModel
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselDetails
import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselProductDetails
import com.melrivo.darkstore.utils.formatPrice
import com.melrivo.darkstore.utils.toSpanned

/**
 * Keeps section and name as they are and converts the product list element by element, so products
 * stay in the same order.
 */
fun CarouselDetails.toCarouselDetailsModel() = CarouselDetailsPresenterModel(
    section = this.section,
    name = this.name,
    products = this.products.map { it.toCarouselProductDetailsModel() }
)

fun CarouselCategoryUseCaseModel.toCarouselProductCategoryModel() = CarouselProductCategoryPresenterModel(
    id = this.id,
    name = this.name,
    parent = this.parent
)

/**
 * isFirstInsert is true only when localQuantity is 0, and isExistsInLocal is copied rather than
 * derived. offerPercent becomes "-" followed by the formatPrice text only when it is above 0.0, so
 * 0.0 or any negative value gives an empty string. For example, 15.0 yields "-" plus
 * formatPrice(15.0).
 */
fun CarouselProductDetails.toCarouselProductDetailsModel() = CarouselProductDetailsPresenterModel(
    id = this.id,
    currency = this.currency,
    price = this.price.formatPrice(),
    originalPrice = this.originalPrice.formatPrice(),
    availability = this.isAvailable,
    quantityPerUnit = this.quantityPerUnit,
    quantity = this.quantity,
    maxQuantity = this.maxQuantity,
    isExistsInLocal = this.isExistsInLocal,
    localQuantity = this.localQuantity,
    isFirstInsert = this.localQuantity == 0,
    image = this.image,
    gallery = this.gallery,
    description = description.toSpanned().toString(),
    hasOffer = this.hasOffer,
    offerPercent = if (this.offerPercent > 0.0) "-" + this.offerPercent.formatPrice() else "",
    unit = this.unit,
    visibility = this.visibility,
    name = this.name,
    categories = this.categories.map { it.toCarouselProductCategoryModel() },
    isAddToCartEnabled = this.isAddToCartEnabled,
    isAgeRestrictedProduct = this.isAgeRestrictedProduct
)
