package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.deleteSearchKeywordUseCase

import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository

class DeleteSearchKeywordUseCase(
        private val searchProductsRepository: SearchProductsRepository
) {

    // Deletes the given keyword, or clears all recent searches when no keyword is given.
    suspend operator fun invoke(keyword: String?) = keyword?.let {
        // Only null clears every recent search; any non-null keyword, blank ones included, is
        // passed to a single delete.
        searchProductsRepository.deleteRecentSearch(keyword)
    } ?: searchProductsRepository.clearRecentSearches()
}
