/*
 * Implements StoreDetails as a data class; the interface's scheduled-order flag is read from
 * acceptScheduledOrder, and country is carried outside the interface.
 */
package com.melrivo.darkstore.interactor.models

data class StoreDetailsItem(
    override val displayName: String,
    override val isPartner: Boolean,
    override val isOpen: Boolean,
    val acceptScheduledOrder: Boolean,
    override val currency: String,
    val country: Country,
    override val deliveryTime: String,
    override val minimumCart: Double,
) : StoreDetails {
    override val isAcceptScheduledOrder: Boolean
        get() = acceptScheduledOrder

}
