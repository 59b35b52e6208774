/*
 * Marker interface for product-list events; its nested interfaces split events into positioned,
 * removed-positioned and quantity-result kinds, and the presentation data classes built by the
 * mappers implement the quantity-result kinds.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.model.event

interface ProductEvent {

    interface PositionedEvent : ProductEvent {
        val position: Int
    }

    interface PositionedRemovedEvent : ProductEvent {
        val position: Int
    }

    /**
     * Decrement product quantity result event.
     */
    interface DecrementQuantityResult : ProductEvent {
        val result: Boolean
        val index: Int
        val quantity: Int
        /**
         * The decrement mapper sets this to quantity == 0, so it is true once the count has
         * dropped to zero.
         */
        val isFirstInsert: Boolean
        val isExistsInLocal: Boolean
    }

    /**
     * Increment product quantity result event.
     */
    interface IncrementQuantityResult : ProductEvent {
        val result: Boolean
        val index: Int
        val quantity: Int
        val reachQuantityLimit: Boolean
        val isAddToCartEnabled: Boolean
    }
}
