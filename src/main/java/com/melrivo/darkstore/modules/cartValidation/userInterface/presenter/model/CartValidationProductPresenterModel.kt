/*
 * Display values for one product row, with every number already turned into text by the mappers.
 */
package com.melrivo.darkstore.modules.cartValidation.userInterface.presenter.model

internal data class CartValidationProductPresenterModel(
    val id: String,
    val name: String,
    val requestedQuantity: String,
    val maxQuantity: String,
    val adjustQuantity: String,
    val price: String,
    val currency: String,
    val isPlusButtonEnabled: Boolean,
    val isMinusButtonEnabled: Boolean,
    val category: CartValidationCategoryPresenterModel,
    private val viewItemType: ViewItemType,
) : CartValidationListItem {
    /**
     * Row type is the ordinal of viewItemType, which the adapter compares against ViewItemType
     * ordinals.
     */
    override val type: Int
        get() = viewItemType.ordinal
}
