/*
 * Sealed row type for the product list; type holds a ProductListItemType ordinal for each row
 * kind.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.state

sealed interface ProductListItem {
    val type: Int
}
