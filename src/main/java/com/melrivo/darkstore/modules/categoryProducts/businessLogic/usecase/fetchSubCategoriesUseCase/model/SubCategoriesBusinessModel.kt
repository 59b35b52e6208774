/*
 * Holds the sub-categories with their products, plus a separate list of strings.
 */
package com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model

data class SubCategoriesBusinessModel(
    val subCategories : List<SubCategoryBusinessModel>,
    val subCategoriesList: List<String>
)
