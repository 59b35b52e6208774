/*
 * Reads the saved promo info from the repository and reduces it to one of three results. A missing
 * record gives NoDiscount, a present discount gives Discount, and otherwise the free-delivery flag
 * picks FreeDeliveryOnly or NoDiscount.
 */
package com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase

import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model.DiscountBusinessModel
import com.melrivo.darkstore.repositories.saveSharedPromoDetailsRepository.SaveSharedPromoDetailsRepository

class FetchPromoInfoUseCase(
    private val savedSharedPromoInfoRepository: SaveSharedPromoDetailsRepository
) {
    sealed interface FetchPromoInfoResult {
        data class Discount(val discountBusinessModel: DiscountBusinessModel) : FetchPromoInfoResult
        object NoDiscount : FetchPromoInfoResult
        object FreeDeliveryOnly : FetchPromoInfoResult
    }
    
    fun fetchPromoInfo(): FetchPromoInfoResult {
        val promoInfo = savedSharedPromoInfoRepository.getPromoInfo()
        return promoInfo?.let {
            // The discount is checked before the flag, so a promo with both a discount and free
            // delivery yields Discount.
            it.discount?.let {
                FetchPromoInfoResult.Discount(it)
            } ?: run {
                if (promoInfo.freeDelivery) {
                    FetchPromoInfoResult.FreeDeliveryOnly
                } else {
                    FetchPromoInfoResult.NoDiscount
                }
            }
        } ?: FetchPromoInfoResult.NoDiscount
    }
}
