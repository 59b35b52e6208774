/*
 * Contract for storing store details and deriving promo info from them; the promo info may be
 * null.
 */
package com.melrivo.darkstore.repositories.saveSharedPromoDetailsRepository

import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model.PromoInfoBusinessModel
import com.melrivo.darkstore.repositories.homeRepository.model.StoreDetailsRepositoryDTO

interface SaveSharedPromoDetailsRepository {
    fun setStoreDetails(storeDetails: StoreDetailsRepositoryDTO)
    fun getPromoInfo(): PromoInfoBusinessModel?
}
