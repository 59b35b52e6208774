/*
 * Turns the transactions pager's page stream into screen state and one-off access events. At
 * construction the ViewModel obtains a pager and starts collecting its pages. Pages with items
 * always become Success, while empty pages are mapped by their load state. Errors become a Failure
 * state, except wallet-lock and unauthorized errors, which are sent on eventFlow and leave the
 * state unchanged. refresh and loadMore only forward to the pager.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.paging.model.LoadState
import com.lantevex.yassirfinancialservices.common.paging.pager.Pager
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.UnauthorizedException
import com.lantevex.yassirfinancialservices.domain.network.model.WalletLockedException
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsPagerUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements TrackAnalyticsUseCase by delegating to the injected implementation, so analytics
 * calls go through the ViewModel.
 */
class TransactionsViewModel(
    getTransactionsPager: GetTransactionsPagerUseCase, logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Starts as Loading until the first page arrives.
     */
    private val _state = MutableStateFlow<UiState<LoadState<Transaction>>>(UiState.Loading)
    val state: StateFlow<UiState<LoadState<Transaction>>> = _state.asStateFlow()

    private val eventChannel = EventChannel<TransactionsAccessState>()
    val eventFlow: Flow<TransactionsAccessState> = eventChannel.asFlow()

    /**
     * Created once and declared before init, so it is already set when listenForTransactions
     * starts collecting it.
     */
    private val transactionsPager: Pager<Int, Transaction> = getTransactionsPager()

    init {
        listenForTransactions()
    }

    fun refresh() {
        transactionsPager.refresh()
    }

    fun loadMore() {
        transactionsPager.retry()
    }


    private fun handlePagingResult(page: LoadState<Transaction>) {
        when (page) {
            is LoadState.Loading -> _state.update { UiState.Loading }
            is LoadState.Idle -> _state.update { UiState.Success(page) }
            is LoadState.Error -> showError(page.throwable)
        }
    }

    private fun showError(throwable: Throwable) {
        val uiError: UiError = when (throwable) {
            // NoInternet maps to NoInternetError, and any other exception not matched below maps
            // to GenericError.
            ApiException.NoInternet -> ErrorType.NoInternetError
            is WalletLockedException -> {
                eventChannel.send(TransactionsAccessState.WalletLocked(throwable.until))
                return
            }

            UnauthorizedException -> {
                eventChannel.send(TransactionsAccessState.Unauthorized)
                return
            }

            else -> ErrorType.GenericError
        }

        _state.value = UiState.Failure(uiError)
    }

    /**
     * Collection runs in viewModelScope and stops when the ViewModel is cleared; the returned Job
     * is not stored.
     */
    private fun listenForTransactions(): Job = viewModelScope.launch {
        transactionsPager.pageFlow().collect { page ->
            // Pages that already hold items are always shown, whatever their load state
            if (page.data.isEmpty()) {
                // Empty pages follow their load state, so an Idle page with no items still becomes
                // Success with an empty list.
                handlePagingResult(page)
            } else {
                _state.update { UiState.Success(page) }
            }
        }
    }

}
