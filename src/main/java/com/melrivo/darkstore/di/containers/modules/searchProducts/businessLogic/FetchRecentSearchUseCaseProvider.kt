/*
 * Keeps one lazily built FetchRecentSearchUseCase, which takes the search products repository as
 * its only dependency. clear discards it.
 */
package com.melrivo.darkstore.di.containers.modules.searchProducts.businessLogic

import com.melrivo.darkstore.di.containers.modules.searchProducts.data.SearchProductsDataModule
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.FetchRecentSearchUseCase

object FetchRecentSearchUseCaseProvider {
    private var fetchRecentSearchUseCase: FetchRecentSearchUseCase? = null

    fun clear() {
        fetchRecentSearchUseCase = null
    }

    /**
     * The cache is filled on the first call and reused afterwards. After clear, the next call
     * builds a fresh instance.
     */
    fun getFetchRecentSearchUseCase(): FetchRecentSearchUseCase {
        return fetchRecentSearchUseCase ?: FetchRecentSearchUseCase(
            SearchProductsDataModule.searchProductsRepository,
        ).also { fetchRecentSearchUseCase = it }
    }
}
