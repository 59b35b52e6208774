/*
 * Lazily builds and caches the promotions-list ObserveQuantityUpdateUseCase. It combines the
 * module's promotions repository with the common local and preferences repositories. Repeated
 * calls share one instance until clear() nulls it.
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promotionsList.data.PromotionsListDataHolder
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.observeQuantityUpdateUseCase.ObserveQuantityUpdateUseCase

object ObserveQuantityUpdateUseCaseProvider {

    /**
     * Null until first requested and again after clear().
     */
    private var observeQuantityUpdateUseCase: ObserveQuantityUpdateUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        // Holders are untouched, so a rebuilt use case gets whatever instances those holders
        // return at that time.
        observeQuantityUpdateUseCase = null
    }

    fun getObserveQuantityUpdateUseCase(): ObserveQuantityUpdateUseCase {
        // The preferences repository is passed as credentialsRepository, matching
        // FetchProductsUseCaseProvider.
        return observeQuantityUpdateUseCase ?: ObserveQuantityUpdateUseCase(
            promotionsListRepository = PromotionsListDataHolder.getPromotionsListRepository(),
            localRepository = LocalRepositoryHolder.getLocalRepository(),
            credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository()
        ).also { observeQuantityUpdateUseCase = it  }
    }
}
