/*
 * Keeps the transactions screen state for a view model. It fetches a list per country, then shows
 * it whole or filtered by type. Actions set on the actions flow are collected from init, and a
 * FetchTransactions action starts a fetch whose resource states are mapped onto UI states. A
 * successful fetch caches the mapped list. filterTransactions and publishTransactions read that
 * cache, so they need a successful fetch with a non-null list first.
 */
package com.melrivo.wallet.ui.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.mapper.toUiState
import com.melrivo.wallet.domain.usecases.activities.GetTransactionsUseCase
import com.melrivo.wallet.network.states.ResourceState
import com.melrivo.wallet.ui.state.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TransactionsViewModel(
    private val getTransactionsUseCase: GetTransactionsUseCase,
) : ViewModel() {

    /**
     * Stays Loading until the first fetch emits.
     */
    private val mutableTransactionsState = MutableStateFlow<UiState<List<TransactionsUiState>>>(UiState.Loading)
    val transactionsState: StateFlow<UiState<List<TransactionsUiState>>> = mutableTransactionsState.asStateFlow()

    /**
     * As a StateFlow, setting an action equal to the current value emits nothing, so the same
     * action set twice is handled once.
     */
    private val mutableActions = MutableStateFlow<TransactionsAction?>(null)

    private val mutableSearchQuery = MutableStateFlow("")
    private val searchQueryState: StateFlow<String> = mutableSearchQuery.asStateFlow()

    /**
     * Holds the last successfully mapped list, or null until then.
     */
    private val mutableTransactionsList = MutableStateFlow<List<TransactionsUiState>?>(null)
    private val transactionsList = mutableTransactionsList

    init {
        collectActions()
    }
    
    val actions get() = mutableActions

    val searchQueryFlow get() = searchQueryState

    lateinit var filters: List<String>

    var searchQuery: String
        get() = mutableSearchQuery.value
        set(filter) {
            mutableSearchQuery.value = filter
        }

    /**
     * Matches each item's serialized type against the lowercased argument, so "Deposit" keeps
     * items typed "deposit". The cache itself stays whole, so each filter starts again from the
     * full list.
     */
    fun filterTransactions(filterBy: String) {
        mutableTransactionsState.value =
            UiState.Success(transactionsList.value!!.filter { it.type.serializedType == filterBy.lowercase() })
    }

    fun getTransactions(country: Country2) {
        viewModelScope.launch {
            getTransactionsUseCase(country).collect{
                when (it) {
                    is ResourceState.ErrorState -> mutableTransactionsState.value =
                        UiState.Error(throwable = it.exception)


                    is ResourceState.FailureState -> mutableTransactionsState.value =
                        UiState.Error(message = it.message)

                    is ResourceState.LoadingState -> mutableTransactionsState.value = UiState.Empty

                    is ResourceState.SuccessState2 -> {
                        // A success with a null list leaves both the cache and the screen state
                        // unchanged.
                        it.data.list?.let { list ->
                            mutableTransactionsList.value = list.map { transaction -> transaction.toUiState() }
                            mutableTransactionsState.value = UiState.Success(transactionsList.value!!)
                        }
                    }

                    is ResourceState.EmptyState -> mutableTransactionsState.value = UiState.Idle
                }
            }
        }
    }

    fun collectActions() {
        viewModelScope.launch {
            // The initial null value is collected first and falls through to the empty branch.
            actions.collect {
                when (it) {
                    is TransactionsAction.FetchTransactions -> getTransactions(it.country)
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the full cached list again, for example after a filter.
     */
    fun publishTransactions() {
        mutableTransactionsState.value = UiState.Success(transactionsList.value!!)
    }
}
