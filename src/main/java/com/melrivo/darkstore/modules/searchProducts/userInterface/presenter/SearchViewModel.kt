/*
 * Holds the state of a product search screen and turns user actions into calls on injected use
 * cases. It exposes two read-only StateFlows: one for the whole screen, and one for the outcome of
 * the latest quantity change. Search requests share one cancellable job, and their callbacks write
 * searchState as the use case reports progress. Loading recent searches writes searchState too. So
 * does the quantity subscription, which can rewrite the product list. Whichever of these writes
 * last decides what the screen shows. The quantity subscription stays active until it is cancelled
 * or the ViewModel is cleared.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.darkstore.interactor.usecase.closeStoreUseCase.CloseStoreUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.decrementQuantityUseCase.DecrementQuantityUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.deleteSearchKeywordUseCase.DeleteSearchKeywordUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.FetchRecentSearchUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchRecentSearchUseCase.FetchRecentSearchUseCase.FetchRecentSearchResult
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.FetchSearchProductsUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.FetchSearchProductsUseCase.SearchProductsResult
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.incrementQuantityUseCase.IncrementQuantityUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.observeProductQuantityUseCase.ObserveProductQuantityUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.setProductUseCase.SetProductUseCase
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.trackingSearchInitUseCase.TrackSearchInitUseCase
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.ProductQuantityResult
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.SearchState
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.toDecrementQuantityResult
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.toIncrementQuantityResult
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.toRecentSearchKeywordPresenterModel
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.toSearchProductDetailsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every action runs in viewModelScope, so its coroutines are cancelled when the ViewModel is
 * cleared. Only the search and quantity-subscription coroutines are kept as jobs that the class
 * can cancel itself.
 */
class SearchViewModel(
    private val decrementQuantityUseCase: DecrementQuantityUseCase,
    private val deleteSearchKeywordUseCase: DeleteSearchKeywordUseCase,
    private val fetchRecentSearchUseCase: FetchRecentSearchUseCase,
    private val fetchSearchProductsUseCase: FetchSearchProductsUseCase,
    private val incrementQuantityUseCase: IncrementQuantityUseCase,
    private val observeProductQuantityUseCase: ObserveProductQuantityUseCase,
    private val setProductUseCase: SetProductUseCase,
    private val trackSearchInitUseCase: TrackSearchInitUseCase,
    private val closeStoreUseCase: CloseStoreUseCase
) : ViewModel() {

    /**
     * Shared by loadSearchResultProducts and handleEditTextFieldChanged. Each of them cancels the
     * previous job before launching, so a superseded search stops writing state once its coroutine
     * reaches a cancellation point.
     */
    private var searchJob: Job? = null
    /**
     * Holds the single collector started by subscribeToQuantityUpdateEvent, or null when no
     * subscription has been started or it was cancelled.
     */
    private var quantityUpdateJob: Job? = null

    /**
     * Starts in InitialSearchState. Search callbacks, recent-search results and quantity updates
     * all assign it, so the most recent writer replaces whatever another path set.
     */
    private val searchState = MutableStateFlow<SearchState>(SearchState.InitialSearchState)
    val searchStateFlow = searchState.asStateFlow()


    /**
     * Null means there is no quantity result to show. A StateFlow skips values equal to its
     * current one, so clearing back to null lets an identical later result be emitted again.
     */
    private val productQuantityState = MutableStateFlow<ProductQuantityResult?>(null)
    val productQuantityFlow = productQuantityState.asStateFlow()



    fun handleItemClicked(
        query: String,
        productId: String,
        onProductClicked: () -> Unit,
    ) {
        // onProductClicked runs only after setProductUseCase returns inside the same coroutine. If
        // the scope is cancelled first, the callback never runs.
        viewModelScope.launch {
            setProductUseCase(query, productId)
            onProductClicked()
        }
    }


    fun loadRecentSearch() {
        viewModelScope.launch {
            // The use case reports through a callback rather than a return value. These coroutines
            // are not kept in a job, so overlapping calls can both finish, and the later one sets
            // the state.
            fetchRecentSearchUseCase { result ->
                applyRecentSearchResult(result)
            }
        }
    }

    fun loadSearchResultProducts() {
        // Cancelling first means a reload replaces any in-flight search instead of running beside
        // it.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            fetchSearchProductsUseCase(
                notifySearchProductsInitialLoading = { searchState.value = SearchState.EmptySearchState },
                notifySearchProductsNextPageLoading = { searchState.value = SearchState.RetrySearchState },
                notifyNoMoreProductsResults = {
                    val currentState = searchState.value
                    searchState.value = if (currentState is SearchState.SuccessSearchState) {
                        // Paging end is recorded only on an existing product list. For example, a
                        // success state with 20 products keeps those products and its currency and
                        // gains noMoreProducts = true.
                        currentState.copy(noMoreProducts = true)
                    } else {
                        // Any state other than a success list is left unchanged.
                        currentState
                    }
                },
                notifySearchProductsResult = { result ->
                    applySearchProductsResult(result)
                }
            )
        }
    }

    /**
     * A success result replaces the whole product list with the mapped models rather than
     * appending to it.
     */
    private fun applySearchProductsResult(result: SearchProductsResult) {
        when (result) {
            is SearchProductsResult.SuccessResult -> {
                searchState.value = SearchState.SuccessSearchState(
                    products = result.data.products.map { it.toSearchProductDetailsModel() },
                    currency = result.data.currency
                )
            }

            SearchProductsResult.ErrorResult -> {
                searchState.value = SearchState.ErrorSearchState
            }

            SearchProductsResult.NetworkErrorResult -> {
                searchState.value = SearchState.NoResultsSearchState
            }

            SearchProductsResult.NoResults -> {
                searchState.value = SearchState.LoadingSearchState
            }
        }

    }


    /**
     * Works like loadSearchResultProducts but hands the new query to the use case and adds a
     * callback that reloads recent searches. Because it reuses searchJob, each text change cancels
     * the search started by the previous one.
     */
    fun handleEditTextFieldChanged(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            fetchSearchProductsUseCase.handleQueryChanged(
                newQuery = query,
                notifySearchProductsInitialLoading = {
                    searchState.value = SearchState.EmptySearchState
                },
                notifySearchProductsNextPageLoading = {
                    searchState.value = SearchState.RetrySearchState
                },
                notifyNoMoreProductsResults = {
                    val currentState = searchState.value
                    searchState.value = if (currentState is SearchState.SuccessSearchState) {
                        // Same paging-end rule as in loadSearchResultProducts: only a success list
                        // is marked, keeping its products and currency.
                        currentState.copy(noMoreProducts = true)
                    } else {
                        currentState
                    }
                },
                notifySearchProductsResult = { result ->
                    applySearchProductsResult(result)
                },
                notifyRecentSearchesResult = {
                    loadRecentSearch()
                }
            )
        }
    }


    /**
     * The query, including the null default, is passed to the use case unchanged. Recent searches
     * reload in the same coroutine only after the deletion returns, so the list is read after the
     * change.
     */
    fun deleteSearchKeyword(query: String? = null) {
        viewModelScope.launch {
            deleteSearchKeywordUseCase(query)
            loadRecentSearch()
        }
    }


    /**
     * A success result replaces searchState with the keyword list, so any product list shown
     * before is discarded.
     */
    private fun applyRecentSearchResult(result: FetchRecentSearchResult) {
        when (result) {
            is FetchRecentSearchResult.Success -> {
                searchState.value = SearchState.SuccessRecentSearchState(
                    result.data.map { it.toRecentSearchKeywordPresenterModel() }
                )
            }

            FetchRecentSearchResult.Empty -> {
                searchState.value = SearchState.LoadMoreSearchState

            }

        }
    }


    /**
     * Each tap launches its own coroutine. If taps overlap, whichever use case call finishes last
     * decides the published result.
     */
    fun handleIncrementAction(productId: String, quantity: Int, query: String) {
        viewModelScope.launch {
            productQuantityState.value =
                incrementQuantityUseCase(productId, quantity, query).toIncrementQuantityResult()

        }
    }

    /**
     * Mirrors handleIncrementAction but passes no query to the use case.
     */
    fun handleDecrementAction(productId: String, quantity: Int) {
        viewModelScope.launch {
            productQuantityState.value =
                decrementQuantityUseCase(productId, quantity).toDecrementQuantityResult()
        }
    }

    /**
     * Cancelling any earlier collector keeps exactly one subscription. Each emission replaces the
     * product list only while a success state is shown, carrying over currency and noMoreProducts.
     * Emissions that arrive in any other state are dropped. The update lambda may run more than
     * once if another write races it.
     */
    fun subscribeToQuantityUpdateEvent() {
        quantityUpdateJob?.cancel()
        quantityUpdateJob = viewModelScope.launch {
            observeProductQuantityUseCase().collect { state ->
                searchState.update { currentState ->
                    if (currentState is SearchState.SuccessSearchState) {
                        // Query and paging flag are read from the latest published state
                        val successState = searchState.value as SearchState.SuccessSearchState
                        SearchState.SuccessSearchState(
                            products = state.map { it.toSearchProductDetailsModel() },
                            currency = successState.currency,
                            noMoreProducts = successState.noMoreProducts
                        )
                    } else {
                        currentState
                    }
                }
            }
        }
    }

    /**
     * Call this once the UI has handled a result, so the next result is emitted even if it equals
     * the last one.
     */
    fun clearProductQuantityState() {
        productQuantityState.value = null
    }

    /**
     * Resetting to null marks that no subscription is active. The safe call makes repeated
     * cancellation harmless.
     */
    fun cancelQuantityUpdateSubscription() {
        quantityUpdateJob?.cancel()
        quantityUpdateJob = null
    }

    /**
     * Runs in the background; nothing waits on its result.
     */
    fun trackSearchDisplay() {
        viewModelScope.launch {
            trackSearchInitUseCase()
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine.
     */
    fun closeStore() {
        closeStoreUseCase.setStoreClosed()
    }
}
