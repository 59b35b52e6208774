/*
 * Lazily builds and caches a SetProductUseCase over the shared product-saving repository. clear()
 * drops it so the next call builds a new one.
 */
package com.melrivo.darkstore.di.containers.modules.promotionsList.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.setProductUseCase.SetProductUseCase

object SetProductUseCaseProvider {

    /**
     * Null until first requested and again after clear().
     */
    private var setProductUseCase : SetProductUseCase? = null

    /**
     * Clears all cached objects in the container so they are recreated on next access.
     */
    fun clear() {
        setProductUseCase = null
    }

    fun getSetProductUseCase() : SetProductUseCase {
        // Returns the cached use case, or builds one and stores it with also().
        return setProductUseCase ?: SetProductUseCase(
            saveSharedProductRepository = SaveProductRepositoryHolder.getSaveProductRepository()
        ).also { setProductUseCase = it  }
    }
}
