/*
 * Converts a business recipe into its presenter model, copying each field as is except the short
 * description, which goes through toSpanned and then toString. A null description stays null
 * because of the safe calls.
 */
package com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model

import com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model.RecipeDetailsBusinessModel
import com.melrivo.darkstore.utils.toSpanned

fun RecipeDetailsBusinessModel.toPresenterModel() = RecipeDetailsPresenterModel(
    id = id,
    actionName = actionName,
    name = name,
    shortDescription = shortDescription?.toSpanned()?.toString(),
    image = image,
    type = type,
    url = url
)
