/*
 * Holds a recipe and its products; image and the two flags are vars that the details fetch adjusts
 * after loading.
 */
package com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models

data class RecipeDetailsBusinessModel(
    val id: String,
    val name: String,
    var image: String,
    val description: String?,
    val shortDescription: String?,
    var isAddToCartEnabled: Boolean = true,
    var isSecondaryBanner: Boolean = false,
    val products: List<ProductDetailsBusinessModel>
) {
    /**
     * Counts only products whose visibility equals 1. An empty product list, or one where no
     * product has visibility 1, returns true.
     */
    fun hasNoVisibleProducts(): Boolean {
        // Filter visible products
        val visibleProducts: MutableList<ProductDetailsBusinessModel> = mutableListOf()
        for (product in products) {
            if (product.visibility == 1) {
                visibleProducts.add(product)
            }
        }
        return visibleProducts.isEmpty()
    }
}
