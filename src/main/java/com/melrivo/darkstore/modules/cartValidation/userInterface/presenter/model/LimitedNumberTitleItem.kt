/*
 * Data-free title row for the limited-number section; only its type is read.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

internal object LimitedNumberTitleItem : CartValidationListItem {
    override val type: Int
        get() = ViewItemType.TYPE_LIMITED_NUMBER_TITLE.ordinal
}
