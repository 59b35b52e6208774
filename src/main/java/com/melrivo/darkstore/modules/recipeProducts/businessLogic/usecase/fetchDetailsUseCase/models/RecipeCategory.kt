/*
 * A recipe details category with its id, name and parent.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models

data class RecipeCategory(
    val id: String,
    val name: String,
    val parent: String,
)
