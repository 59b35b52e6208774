/*
 * Data-free title row for the out-of-stock section; only its type is read.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

internal object OutOfStockTitleItem : CartValidationListItem {
    override val type: Int
        get() = ViewItemType.TYPE_OUT_OF_STOCK_TITLE.ordinal
}
