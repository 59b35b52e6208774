/*
 * Runs a paged product search for the current query and reports each step through callbacks the
 * caller supplies. handleQueryChanged resets paging for a new query and calls invoke once the
 * query has at least three characters. Calling invoke again loads the next page. The fields carry
 * state between calls: the accumulated products, the next page, whether more remain, and the last
 * query already tracked.
 */
package com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase

import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductDetailsBusinessModel
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductsBusinessModel
import com.melrivo.darkstore.repositories.local.LocalRepository
import com.melrivo.darkstore.repositories.preferencesRepository.SettingsRepository
import com.melrivo.darkstore.repositories.searchProductsRepository.SearchProductsRepository
import com.melrivo.darkstore.repositories.searchProductsRepository.model.SearchProductsResult as RepositorySearchProductsResult
import com.melrivo.darkstore.repositories.trackingRepository.searchProducts.SearchProductsTrackingRepository
import kotlinx.coroutines.delay

class FetchSearchProductsUseCase(
    private val searchProductsRepository: SearchProductsRepository,
    private val localRepository: LocalRepository,
    private val credentialsPreferencesRepository: SettingsRepository,
    private val searchTrackingRepository: SearchProductsTrackingRepository
) {
    /**
     * Products of every page fetched so far for the current query; each success appends to this
     * list, and the whole list is sent to the caller.
     */
    private val products: MutableList<SearchProductDetailsBusinessModel> = mutableListOf()
    private var page = 1
    private var query = ""
    /**
     * Turns false once the accumulated count reaches the reported total; after that, invoke
     * fetches nothing.
     */
    private var hasMore = true
    /**
     * The query whose search event was last sent, so each query is tracked once until
     * clearSearchState resets this.
     */
    private var lastQuery = ""


    private suspend fun handleFetchProductsSuccessResponse(successResult: SearchProductsResult.SuccessResult) {
        products += successResult.data.products
        // Every accumulated product gets its quantity re-read, not only the new page, so
        // quantities changed locally since earlier pages are refreshed.
        products.forEach {
            val quantity = localRepository.fetchProductQuantity(it.id)
            it.localQuantity = quantity
            it.isExistsInLocal = quantity > 0
        }
        // successResult wraps the same data object that invoke received, so this currency is the
        // one invoke then puts into the result it sends.
        successResult.data.currency = credentialsPreferencesRepository.getCurrency()
        // For example, with a total of 25 and pages of 10, counts of 10 and then 20 keep hasMore
        // true, and a third page of 5 reaches 25 and ends paging.
        hasMore = products.size < successResult.data.total
        searchProductsRepository.insertSearchKeyword(query)
        page++
    }

    suspend fun handleQueryChanged(
        newQuery: String,
        notifySearchProductsInitialLoading: () -> Unit,
        notifySearchProductsNextPageLoading: () -> Unit,
        notifyNoMoreProductsResults: () -> Unit,
        notifySearchProductsResult: (SearchProductsResult) -> Unit,
        notifyRecentSearchesResult: () -> Unit,
    ) {
        if (newQuery == query) return
        query = newQuery
        // A new query starts on its first page, with more to fetch: what the last query fetched is
        // replaced when its first page arrives.
        page = 1
        hasMore = true
        // Queries under three characters after trimming fetch nothing; recent searches are shown
        // instead.
        if (query.trim().length < 3) {
            notifyRecentSearchesResult()
        } else {
            // delay suspends cancellably, so cancelling the calling coroutine during these 200 ms
            // skips the fetch.
            delay(200)
            invoke(
                notifySearchProductsInitialLoading,
                notifySearchProductsNextPageLoading,
                notifyNoMoreProductsResults,
                notifySearchProductsResult
            )
        }
    }

    suspend operator fun invoke(
        notifySearchProductsInitialLoading: () -> Unit,
        notifySearchProductsNextPageLoading: () -> Unit,
        notifyNoMoreProductsResults: () -> Unit,
        notifySearchProductsResult: (SearchProductsResult) -> Unit,
    ) {
        if (!hasMore) {
            // With fewer than 10 products, the caller is not told again that results have ended.
            if (products.size < 10) return
            notifyNoMoreProductsResults()
            return
        }
        if (page == 1) {
            notifySearchProductsInitialLoading()
        } else {
            notifySearchProductsNextPageLoading()
        }
        val storeId = credentialsPreferencesRepository.getStoreId()
        // clearSearchState is handed to the repository rather than called here.
        when (val result = searchProductsRepository.fetchProducts(storeId, query, page, ::clearSearchState)) {
            RepositorySearchProductsResult.LoadingState -> Unit
            RepositorySearchProductsResult.UnknownErrorState -> notifySearchProductsResult(
                SearchProductsResult.ErrorResult
            )

            RepositorySearchProductsResult.NetworkErrorState -> notifySearchProductsResult(
                SearchProductsResult.NetworkErrorResult
            )

            is RepositorySearchProductsResult.Success -> {
                val data = result.data
                // An empty page leaves page and hasMore unchanged, so a later invoke asks for the
                // same page again.
                if (data.products.isEmpty()) {
                    notifySearchProductsResult(SearchProductsResult.NoResults)
                } else {
                    handleFetchProductsSuccessResponse(
                        SearchProductsResult.SuccessResult(
                            data = data
                        )
                    )
                    // The result carries the products of all pages so far, not just this page,
                    // along with this page's total.
                    notifySearchProductsResult(
                        SearchProductsResult.SuccessResult(
                            data = SearchProductsBusinessModel(
                                data.currency,
                                data.total,
                                products
                            )
                        )
                    )
                    if (!hasMore) {
                        notifyNoMoreProductsResults()
                    }
                    // invoke does not return until this finishes, which can take three seconds for
                    // a query not yet tracked.
                    startSearchTimer(data.total)
                }
            }
        }
    }

    private fun clearSearchState() {
        searchProductsRepository.clearProducts()
        lastQuery = ""
        products.clear()
        // page is not reset here; handleQueryChanged resets it.
        hasMore = true
    }


    private suspend fun startSearchTimer(numOfResults: Int) {
        // A query already tracked returns at once, so its later pages send no event.
        if (lastQuery == query) return
        delay(3000)
        trackSearchCount(numOfResults)
        // Set only after the event is sent, so a cancellation during the wait leaves the query
        // untracked.
        lastQuery = query
    }

    private suspend fun trackSearchCount(numOfResults: Int) {
        searchTrackingRepository.trackSearchEvent(
            keyword = query,
            totalResults = numOfResults.toString()
        )
    }

    /**
     * Outcomes passed to notifySearchProductsResult; only SuccessResult carries data.
     */
    sealed interface SearchProductsResult {
        data class SuccessResult(
            val data: SearchProductsBusinessModel,
        ) : SearchProductsResult

        object NoResults : SearchProductsResult
        object ErrorResult : SearchProductsResult
        object NetworkErrorResult : SearchProductsResult
    }
}
