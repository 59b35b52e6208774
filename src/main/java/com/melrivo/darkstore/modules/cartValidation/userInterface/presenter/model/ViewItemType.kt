package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

/**
 * Row types of the cart validation list; the adapter uses each ordinal as its view type.
 */
enum class ViewItemType {
    TYPE_OUT_OF_STOCK_TITLE,
    TYPE_OUT_STOCK_ITEM,
    TYPE_LIMITED_NUMBER_TITLE,
    TYPE_LIMITED_NUMBER_ITEM,
}
