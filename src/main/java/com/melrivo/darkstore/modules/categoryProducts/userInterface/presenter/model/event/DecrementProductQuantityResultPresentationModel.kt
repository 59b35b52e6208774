/*
 * Data holder for a decrement outcome: success flag, row index, new quantity and two flags the
 * mapper derives from that quantity.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event

data class DecrementProductQuantityResultPresentationModel(
    override val result: Boolean,
    override val index: Int,
    override val quantity: Int,
    override val isFirstInsert: Boolean,
    override val isExistsInLocal: Boolean,
) : ProductEvent.DecrementQuantityResult
