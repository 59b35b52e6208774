/*
 * Lazily builds and caches the promotions-list FetchProductsUseCase from four repositories. Two of
 * them, preferences and store details, come from common holders. One instance is reused across
 * calls until clear() runs.
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promotionsList.data.PromotionsListDataHolder
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.FetchProductsUseCase

object FetchProductsUseCaseProvider {

    /**
     * Null until first requested and again after clear().
     */
    private var fetchProductsUseCase: FetchProductsUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        // Only this reference is dropped; the four repository holders are not reset here.
        fetchProductsUseCase = null
    }

    fun getFetchProductsUseCase(): FetchProductsUseCase {
        // The use case's credentialsRepository parameter receives the preferences repository. The
        // elvis returns the cached use case when present; otherwise also() caches the new one
        // before it is returned.
        return fetchProductsUseCase ?: FetchProductsUseCase(
            promotionsListRepository = PromotionsListDataHolder.getPromotionsListRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            storeDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
        ).also {  fetchProductsUseCase = it }
    }
}
