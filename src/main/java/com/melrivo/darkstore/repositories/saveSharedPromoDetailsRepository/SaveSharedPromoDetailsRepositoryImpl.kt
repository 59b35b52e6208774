/*
 * Caches the last store details passed in and rebuilds the promo info from them on each request.
 */
package com.melrivo.darkstore.repositories.saveSharedPromoDetailsRepository

import com.melrivo.darkstore.modules.promoInfo.businessLogic.useCase.fetchPromoInfoUseCase.model.PromoInfoBusinessModel
import com.melrivo.darkstore.repositories.homeRepository.model.StoreDetailsRepositoryDTO
import com.melrivo.darkstore.repositories.homeRepository.model.toPromoInfoWrapper

class SaveSharedPromoDetailsRepositoryImpl : SaveSharedPromoDetailsRepository {

    private var storeDetails: StoreDetailsRepositoryDTO? = null

    override fun setStoreDetails(storeDetails: StoreDetailsRepositoryDTO) {
        this.storeDetails = storeDetails
    }

    override fun getPromoInfo(): PromoInfoBusinessModel? {
        // Returns null when no details were set or the details carry no promo.
        val promo = storeDetails?.promo ?: return null
        // A missing currency becomes an empty string, so the promo is still built.
        val currency = storeDetails?.currency.orEmpty()
        return promo.toPromoInfoWrapper(currency)
    }
}
