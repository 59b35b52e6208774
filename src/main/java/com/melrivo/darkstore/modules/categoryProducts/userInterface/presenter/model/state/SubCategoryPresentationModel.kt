/*
 * Title row for a subcategory; its type is the SUBCATEGORY_TITLE ordinal, and it carries its
 * mapped product list.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

data class SubCategoryPresentationModel(
    val id: String,
    val name: String,
    val productList: List<SubCategoryProductDetailsPresentationModel>,
) : ProductListItem {
    override val type: Int
        get() = ProductListItemType.SUBCATEGORY_TITLE.ordinal
}
