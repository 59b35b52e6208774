/*
 * Maps a recipe business model to its presenter model by position. Each description goes through
 * toSpanned and stays null when absent. Every product goes through toProductDetailsPresenterModel,
 * and areProductsNotAvailable comes from hasNoVisibleProducts().
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeDetailsBusinessModel
import com.melrivo.darkstore.utils.toSpanned

fun RecipeDetailsBusinessModel.toRecipeDetailsPresenterModel(): RecipeDetailsPresenterModel =
    RecipeDetailsPresenterModel(
        id,
        name,
        image,
        description?.let { it.toSpanned() }?:null,
        shortDescription?.let { it.toSpanned() }?:null,
        hasNoVisibleProducts(),
        isAddToCartEnabled,
        isSecondaryBanner,
        products.map { it.toProductDetailsPresenterModel() }
    )
