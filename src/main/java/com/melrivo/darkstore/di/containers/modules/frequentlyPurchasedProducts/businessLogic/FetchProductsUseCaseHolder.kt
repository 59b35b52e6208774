/*
 * Lazily builds one shared products-fetching use case and returns it until clear is called. It
 * pulls five dependencies from separate holders: the frequently purchased products repository from
 * FrequentlyPurchasedProductsModule and the preferences, local, dark store and store details
 * repositories from the common holders. Those common holders are not cleared here, so a rebuilt
 * use case gets the same common repositories back.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.LocalRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.PreferencesRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.SaveSharedStoreDetailsRepositoryHolder
import com.melrivo.darkstore.di.containers.common.repositories.MelrivoExpressDarkStoreRepositoryHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.data.FrequentlyPurchasedProductsModule
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.FetchProductsUseCase
import com.melrivo.darkstore.modules.frequentlyPurchasedProducts.businessLogic.usecase.fetchProductsUseCase.FetchProductsUseCaseContract

object FetchProductsUseCaseHolder {
    /**
     * Typed as the contract interface, which matches the parameter type the view model factory
     * looks up by reflection.
     */
    private var fetchProductsUseCase: FetchProductsUseCaseContract? = null

    internal fun getFetchProductsUseCase(): FetchProductsUseCaseContract {
        if (fetchProductsUseCase == null) {
            fetchProductsUseCase = FetchProductsUseCase(
                frequentlyPurchasedProductsRepository = FrequentlyPurchasedProductsModule.getFrequentlyPurchasedProductsRepository(),
                credentialsRepository = PreferencesRepositoryHolder.getPreferencesRepository(),
                localRepository = LocalRepositoryHolder.getLocalRepository(),
                melrivoExpressDarkStoreRepository = MelrivoExpressDarkStoreRepositoryHolder.getMelrivoExpressDarkStoreRepository(),
                saveSharedStoreDetailsRepository = SaveSharedStoreDetailsRepositoryHolder.getSaveSharedStoreDetailsRepository()
            )
        }
        return fetchProductsUseCase!!
    }

    internal fun clear() {
        // Dropping this reference does not reset the module, so a rebuild reuses the cached
        // products repository unless FrequentlyPurchasedProductsModule.clear ran too.
        fetchProductsUseCase = null
    }
}
