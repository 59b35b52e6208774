/*
 * Holds display-ready discount fields; the mapper delivers maxOff, expiryDate and targetAmount as
 * text.
 */
package com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.model

data class DiscountPresentationModel(
    val id: String?,
    val title: String,
    val currency: String?,
    val isFreeDelivery: Boolean,
    val maxOff:String,
    val expiryDate: String,
    val targetAmount: String
)
