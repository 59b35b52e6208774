/*
 * Maps a discount to its presentation model with displayText as the title; toString turns a null
 * maxOff, expiryDate or targetAmount into "null".
 */
package com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.model

import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model.DiscountBusinessModel

fun DiscountBusinessModel.toPresentationModel() = DiscountPresentationModel(
    id = id,
    title = displayText,
    currency = currency,
    isFreeDelivery = isFreeDelivery,
    maxOff = maxOff.toString(),
    expiryDate = expiryDate.toString(),
    targetAmount = targetAmount.toString(),
)
