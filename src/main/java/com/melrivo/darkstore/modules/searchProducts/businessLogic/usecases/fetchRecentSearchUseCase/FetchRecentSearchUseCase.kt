/*
 * Reads the recent search keywords from the repository and passes the result to a callback instead
 * of returning it. The result is either Empty or Success carrying the keyword list.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.model.RecentSearchKeywordBusinessModel
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository

class FetchRecentSearchUseCase(
        private val searchProductsRepository: SearchProductsRepository
) {

    /**
     * A `when` over this sealed type must handle both cases.
     */
    sealed interface FetchRecentSearchResult {
        object Empty : FetchRecentSearchResult
        data class Success(val data: List<RecentSearchKeywordBusinessModel>) : FetchRecentSearchResult
    }

    suspend operator fun invoke(notifyLoadRecentSearchResult: (FetchRecentSearchResult) -> Unit) =
            notifyLoadRecentSearchResult(searchProductsRepository.getRecentSearches())
}
