/*
 * CartSummary implementation made only of vals and built by toStoreDetailsItem; data class
 * equality compares all seven fields, including acceptScheduledOrder.
 */
package com.melrivo.darkstore.modules.home.userInterface.presenter.model

data class StoreDetailsViewItem(
    override val displayName: String,
    override val isPartner: Boolean,
    override val isOpen: Boolean,
    val acceptScheduledOrder: Boolean,
    override val currency: String,
    override val deliveryTime: String,
    override val minimumCart: Double
) : CartSummary
