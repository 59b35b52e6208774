/*
 * Lazily builds one SetProductUseCase around the repository from SaveProductRepositoryHolder and
 * caches it until clear. Unlike the other recommended-products providers, it needs nothing from
 * RecommendedProductsRepositoryProvider.
 */
package com.melrivo.darkstore.di.containers.modules.recommendedProducts.businessLogic

import com.melrivo.darkstore.di.containers.common.repositories.SaveProductRepositoryHolder
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.setProductUseCase.SetProductUseCase

internal object SetProductUseCaseProvider {
    private var setProductUseCase: SetProductUseCase? = null

    internal fun getSetProductUseCase(): SetProductUseCase {
        return setProductUseCase ?: createSetProductUseCase().also {
            setProductUseCase = it
        }
    }

    /**
     * Only this provider's field is reset; the save-product repository held by its holder is left
     * untouched.
     */
    internal fun clear() {
        setProductUseCase = null
    }

    private fun createSetProductUseCase(): SetProductUseCase {
        val saveProductRepository =
            SaveProductRepositoryHolder
                .getSaveProductRepository()
        return SetProductUseCase(saveProductRepository)
    }
}
