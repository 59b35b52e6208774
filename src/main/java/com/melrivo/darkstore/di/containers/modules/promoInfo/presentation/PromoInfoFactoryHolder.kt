/*
 * Caches the promo-info ViewModel factory, which is built from the use case that
 * PromoInfoUseCaseProvider supplies. clear() resets the provider, the shared promo-details
 * repository holder and the factory together.
 */
package com.melrivo.darkstore.di.containers.modules.promoInfo.presentation

import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedPromoDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.promoInfo.businessLogic.PromoInfoUseCaseProvider

object PromoInfoFactoryHolder {

    private var viewModelFactory: PromoInfoViewModelFactory? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        PromoInfoUseCaseProvider.clear()
        // The provider and repository holder are reset together, so a later use case does not keep
        // the repository held before the reset.
        SaveSharedPromoDetailsRepositoryHolder.clear()
        viewModelFactory = null
    }

    fun getViewModelFactory(): PromoInfoViewModelFactory {
        // Returns the cached factory, or builds one whose use case comes from the provider's own
        // cache.
        return viewModelFactory ?: PromoInfoViewModelFactory(
                fetchPromoInfoUseCase = PromoInfoUseCaseProvider.getFetchPromoInfoUseCase()
        ).also {viewModelFactory = it  }
    }
}
