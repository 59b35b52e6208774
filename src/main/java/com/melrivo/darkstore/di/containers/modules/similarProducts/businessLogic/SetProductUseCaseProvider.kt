/*
 * Caches one SetProductUseCase built from the shared saved product repository. clear forgets it so
 * the next call rebuilds it.
 */
package com.melrivo.darkstore.di.containers.modules.similarProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

internal object SetProductUseCaseProvider {
    private var useCase: SetProductUseCase? = null

    fun getUseCase(): SetProductUseCase {
        return useCase ?: SetProductUseCase(
            SaveProductRepositoryHolder.getSaveProductRepository()
        ).also { useCase = it }
    }

    fun clear(){
        useCase = null
    }

}
