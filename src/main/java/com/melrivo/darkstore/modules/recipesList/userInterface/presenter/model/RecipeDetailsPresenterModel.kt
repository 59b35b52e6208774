/*
 * Holds one recipe's display data; only name and shortDescription may be null.
 */
package com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model

data class RecipeDetailsPresenterModel(
    val id: String,
    val actionName: String,
    val name: String?,
    val shortDescription: String?,
    val image: String,
    val type: String,
    val url: String
)
