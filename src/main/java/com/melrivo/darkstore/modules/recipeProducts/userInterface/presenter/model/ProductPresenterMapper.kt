/*
 * Converts business product and category models into presenter models, formatting prices and
 * turning the description into a plain string through toSpanned().toString().
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeCategory
import com.melrivo.darkstore.utils.formatPrice
import com.melrivo.darkstore.utils.toSpanned

fun RecipeCategory.toProductCategoryPresenterModel(): ProductCategoryPresenterModel =
    ProductCategoryPresenterModel(id, name, parent)

/**
 * Arguments are passed by position, so their order must match the ProductDetailsPresenterModel
 * constructor. isFirstInsert is localQuantity == 0, so 0 gives true and 3 gives false.
 * offerPercent becomes "-" plus its formatted value only when above zero, and otherwise an empty
 * string.
 */
fun ProductDetailsBusinessModel.toProductDetailsPresenterModel(): ProductDetailsPresenterModel =
    ProductDetailsPresenterModel(
        id,
        currency,
        formatPrice(price),
        formatPrice(originalPrice),
        availability,
        quantityPerUnit,
        quantity,
        maxQuantity,
        isExistsInLocal,
        localQuantity,
        localQuantity == 0,
        image,
        gallery,
        description.toSpanned().toString(),
        hasOffer,
        if (offerPercent > 0) "-" + formatPrice(offerPercent) else "",
        unit,
        visibility,
        name,
        categories.map { it.toProductCategoryPresenterModel() },
        isAgeRestrictedProduct
    )
