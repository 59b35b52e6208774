/*
 * Holds one recipe as the business layer sees it; only name and shortDescription may be null.
 */
package com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.fetchRecipes.model

data class RecipeDetailsBusinessModel(
    val id: String,
    val actionName: String,
    val name: String?,
    val shortDescription: String?,
    val image: String,
    val type: String,
    val url: String,
)
