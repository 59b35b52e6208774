/*
 * Recipe data ready for display, with descriptions as Spanned text and products already mapped.
 */
package com.melrivo.darkstore.modules.recipeProducts.userInterface.presenter.model

import android.text.Spanned

data class RecipeDetailsPresenterModel(
    val id: String,
    val name: String,
    val image: String,
    val description: Spanned?,
    val shortDescription: Spanned?,
    val areProductsNotAvailable: Boolean,
    val isAddToCartEnabled: Boolean,
    val isSecondaryBanner: Boolean,
    val products: List<ProductDetailsPresenterModel>
) {
    /**
     * Both emptiness flags are computed once at construction and are true for null or zero-length
     * text.
     */
    val isShortDescriptionEmpty: Boolean =
        shortDescription == null || shortDescription.isEmpty()

    val isDescriptionEmpty: Boolean =
        description == null || description.isEmpty()
}
