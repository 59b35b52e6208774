/*
 * A single sub-category, with its id, its name and the products listed under it.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model

data class SubCategoryBusinessModel (
    val id: String,
    val name: String,
    val productList: List<SubCategoryProductDetailsBusinessModel>
)
