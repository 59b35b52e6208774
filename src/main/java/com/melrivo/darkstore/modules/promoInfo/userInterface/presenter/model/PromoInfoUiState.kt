/*
 * Lists the promo screen states; only SuccessWithDiscount passes a discount to the base
 * discountUI, which stays null in every other state.
 */
package com.melrivo.darkstore.modules.promoInfo.userInterface.presenter.model

sealed class PromoInfoUiState(
    val discountUI: DiscountPresentationModel? = null
) {
    data class SuccessWithDiscount(
        val discountUi: DiscountPresentationModel
    ): PromoInfoUiState(discountUi)
    
    object NoDiscountState: PromoInfoUiState()
    object LoadingState: PromoInfoUiState()
    object FreeDeliveryState: PromoInfoUiState()
}
