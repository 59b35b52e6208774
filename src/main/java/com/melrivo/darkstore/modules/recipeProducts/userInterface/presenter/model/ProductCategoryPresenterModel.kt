/*
 * Category attached to a presented product, mapped field by field from RecipeCategory.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

data class ProductCategoryPresenterModel(
    val id:String,
    val name: String,
    val parent: String,
)
