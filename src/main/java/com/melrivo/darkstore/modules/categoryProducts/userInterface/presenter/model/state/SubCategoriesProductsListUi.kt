/*
 * Content of the loaded state: chip title strings plus a mixed list of ProductListItem rows.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

data class SubCategoriesProductsListUi(
    val subCategoryChipTitles: List<String>,
    val subCategoryList: List<ProductListItem>,
)
