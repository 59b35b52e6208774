/*
 * Describes a category that a product belongs to, along with its parent reference.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model

data class SubCategoryProductCategoryBusinessModel(
    val id: String,
    val name: String,
    val parent: String
)
