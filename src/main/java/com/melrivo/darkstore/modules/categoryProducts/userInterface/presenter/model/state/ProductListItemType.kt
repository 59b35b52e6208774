package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

/**
 * Row types of the sub category product list; each ordinal is a view type.
 */
enum class ProductListItemType {
    SUBCATEGORY_TITLE,
    SUBCATEGORY_PRODUCT,
}
