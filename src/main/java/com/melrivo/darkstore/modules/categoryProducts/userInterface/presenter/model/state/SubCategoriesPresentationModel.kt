/*
 * Pairs the mapped subcategory models with a list of strings copied from the business model.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

data class SubCategoriesPresentationModel(
    val subCategories: List<SubCategoryPresentationModel>,
    val subCategoriesList: List<String>
)
