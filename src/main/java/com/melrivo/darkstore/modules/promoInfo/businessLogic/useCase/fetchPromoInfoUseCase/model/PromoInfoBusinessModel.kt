/*
 * Holds an optional discount and a free-delivery flag for one promo.
 */
package com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model

data class PromoInfoBusinessModel(
    val discount: DiscountBusinessModel?,
    val freeDelivery: Boolean
)
