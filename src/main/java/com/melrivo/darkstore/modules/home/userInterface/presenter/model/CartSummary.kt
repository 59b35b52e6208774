/*
 * Read-only store fields for display; StoreDetailsViewItem implements them and adds
 * acceptScheduledOrder.
 */
package com.melrivo.darkstore.modules.home.userInterface.presenter.model

interface CartSummary {
    val displayName: String
    val isPartner: Boolean
    val isOpen: Boolean
    val currency: String
    val deliveryTime: String
    val minimumCart: Double
}
