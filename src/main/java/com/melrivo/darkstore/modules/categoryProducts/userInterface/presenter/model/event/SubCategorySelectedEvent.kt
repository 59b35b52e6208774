package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event

/**
 * A sub category was picked: position is the product list row to scroll to.
 */
data class SubCategorySelectedEvent(override val position: Int) : ProductEvent.PositionedEvent
