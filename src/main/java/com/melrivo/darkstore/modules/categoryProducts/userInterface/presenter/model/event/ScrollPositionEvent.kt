package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event

/**
 * The product list scrolled into another sub category: position is the chip to show.
 */
data class ScrollPositionEvent(override val position: Int) : ProductEvent.PositionedRemovedEvent
