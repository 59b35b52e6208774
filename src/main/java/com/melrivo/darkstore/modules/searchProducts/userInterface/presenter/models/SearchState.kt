/*
 * Lists the states the search screen can hold: initial, loading, load-more, empty, error, retry
 * and no results, plus success with recent keywords or with products.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models

sealed interface SearchState {
    object InitialSearchState : SearchState


    object LoadingSearchState : SearchState
    object LoadMoreSearchState : SearchState
    object EmptySearchState : SearchState

    object ErrorSearchState : SearchState

    object RetrySearchState : SearchState

    object NoResultsSearchState : SearchState

    data class SuccessRecentSearchState(val data : List<RecentSearchKeywordPresenterModel>) : SearchState

    /**
     * The properties are var, so an existing success state can be changed in place. noMoreProducts
     * defaults to false.
     */
    data class SuccessSearchState(var currency: String, var products: List<SearchProductDetailsPresenterModel>, var noMoreProducts :Boolean = false) : SearchState
}
