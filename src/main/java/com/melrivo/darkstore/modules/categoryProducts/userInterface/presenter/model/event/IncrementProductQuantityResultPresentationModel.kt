/*
 * Data holder for an increment outcome: success flag, row index, new quantity, a limit flag and
 * the add-to-cart enabled flag.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event

data class IncrementProductQuantityResultPresentationModel(
    override val result: Boolean,
    override val index: Int,
    override val quantity: Int,
    override val reachQuantityLimit: Boolean,
    override val isAddToCartEnabled: Boolean,
) : ProductEvent.IncrementQuantityResult
