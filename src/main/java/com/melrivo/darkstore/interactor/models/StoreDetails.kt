/*
 * Read-only store details: open and partner flags, display name, delivery time, minimum cart and
 * currency.
 */
package com.melrivo.darkstore.interactor.models

interface StoreDetails {
    val isPartner: Boolean
    val isOpen: Boolean
    val displayName: String
    val isAcceptScheduledOrder: Boolean
    val deliveryTime: String
    val minimumCart: Double
    val currency: String
}
