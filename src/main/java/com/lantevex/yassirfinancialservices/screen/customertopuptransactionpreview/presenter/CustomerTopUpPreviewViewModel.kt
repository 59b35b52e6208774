/*
 * Drives a top-up preview screen. It loads transaction details for an ID read from saved state,
 * and it loads the user's balance. It merges both with a processing flag into one screen model,
 * whose sufficient-funds flag comes from the BalanceChecker. Details load at construction, but the
 * balance starts Loading and only loads when fetchAgentBalance is called, so the screen shows
 * Loading until a caller does that. Wallet lock, unauthorized, detected cancellation and requested
 * cancellation go out as events, apart from the screen state. A collector, started on demand,
 * watches whether the transaction was cancelled.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.TransactionType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.BalanceChecker
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.models.TransactionDetailsUiModel
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Implements TrackAnalyticsUseCase by delegating to the injected implementation, so track() can be
 * called directly on this ViewModel.
 */
class CustomerTopUpPreviewViewModel(
    private val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val hasSufficientFundsUseCase: BalanceChecker,
    private val cancelTransaction: CancelTransactionUseCase,
    private val isTransactionCancelledFlowUseCase: IsTransactionCancelledFlowUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
    /**
     * Read once at construction, and used by every fetch, the status observation and the
     * cancellation.
     */
    private val transactionId: String = Destination.CustomerTopUpTransactionPreview.TRANSACTION_ID_ARG.readFromHandle(savedStateHandle)
    private val isProcessing = MutableStateFlow(false)
    /**
     * Carries outcomes the screen reacts to once, separately from screenState.
     */
    private val events = EventChannel<TransactionPreviewEvent>()
    val eventFlow = events.asFlow()
    private val transactionDetailsState = MutableStateFlow<UiState<TransactionDetails>>(UiState.Loading)
    /**
     * Nothing in init loads this, so it stays Loading until fetchAgentBalance runs; retryLoading
     * skips it because it only reloads a Failure.
     */
    private val agentBalanceState = MutableStateFlow<UiState<Currency>>(UiState.Loading)

    /**
     * Each change to any of the three flows recomputes the model. For example, isProcessing false
     * with details Success and balance Failure(NoInternetError) yields Failure(NoInternetError).
     */
    val screenState = combine(
        isProcessing,
        transactionDetailsState,
        agentBalanceState,
        ::resolveScreenState,
    )

    /**
     * Kept so stopObservingTransactionStatus can cancel the collector; each new
     * observeTransactionStatus call replaces it.
     */
    private var cancelObservation: Job? = null

    init {
        fetchTransactionDetails(transactionId)
    }

    /**
     * WalletLocked and Unauthorized only send events and leave transactionDetailsState unchanged.
     * After a first load or a retry, that state therefore stays Loading.
     */
    fun fetchTransactionDetails(transactionId: String) = viewModelScope.launch {
        when (val result = getTransactionDetailsUseCase.getTransactionDetails(transactionId)) {
            is ApiResult.Success -> transactionDetailsState.value = UiState.Success(result.value)
            is ApiResult.WalletLocked -> events.send(TransactionPreviewEvent.WalletLocked(result.until))
            is ApiResult.Unauthorized -> events.send(TransactionPreviewEvent.Unauthorized)
            is ApiResult.NoInternet -> transactionDetailsState.value = UiState.Failure(ErrorType.NoInternetError)
            is ApiResult.GenericError -> {
                result.throwable
                transactionDetailsState.value = UiState.Failure(ErrorType.GenericError)
            }
        }
    }

    /**
     * Unlike the details path, an Unauthorized result here becomes a Failure state instead of an
     * event, while WalletLocked still only sends an event.
     */
    private fun initAgentBalanceState() = viewModelScope.launch {
        when (val result = getUserBalance.getUserBalance(forceFetch = true)) {
            is ApiResult.Success -> agentBalanceState.value =
                UiState.Success(result.value)

            is ApiResult.WalletLocked -> events.send(TransactionPreviewEvent.WalletLocked(result.until))
            is ApiResult.Unauthorized ->
                agentBalanceState.value = UiState.Failure(UnauthorizedError)

            is ApiResult.NoInternet ->
                agentBalanceState.value = UiState.Failure(ErrorType.NoInternetError)

            is ApiResult.GenericError -> {
                result.throwable
                agentBalanceState.value = UiState.Failure(ErrorType.GenericError)
            }
        }
    }

    // Loading wins over everything; a details failure takes precedence over a balance failure.
    private fun resolveScreenState(
        isProcessing: Boolean,
        details: UiState<TransactionDetails>,
        balance: UiState<Currency>,
    ): UiState<TransactionDetailsUiModel> {
        // Branches are checked in order. With details Failure(GenericError) and balance Success,
        // the first two branches don't match and the details failure is returned. The else covers
        // any combination the earlier branches leave.
        return when {
            isProcessing || details is UiState.Loading || balance is UiState.Loading -> {
                UiState.Loading
            }

            details is UiState.Success && balance is UiState.Success -> {
                UiState.Success(buildScreenModel(details.value, balance.value))
            }

            details is UiState.Failure -> {
                details
            }

            balance is UiState.Failure -> {
                balance
            }

            else -> {
                UiState.Failure(ErrorType.GenericError)
            }
        }
    }

    private fun buildScreenModel(
        details: TransactionDetails,
        balance: Currency,
    ): TransactionDetailsUiModel {
        // Recomputed on every rebuild, so a refreshed balance updates the flag without reloading
        // details.
        val sufficientFunds = hasSufficientFundsUseCase.hasSufficientBalance(
            balance = balance,
            amount = details.amount,
        )
        return TransactionDetailsUiModel(
            amount = details.amount,
            firstName = details.firstName,
            lastNameMasked = details.lastNameMasked,
            phoneNumberMasked = details.phoneNumberMasked,
            amountWithFee = details.amountWithFee,
            agentBalance = balance,
            hasSufficientFunds = sufficientFunds,
        )
    }

    fun observeTransactionStatus() {
        cancelObservation = viewModelScope.launch {
            // Sends a TransactionCancelled event for each true value the flow emits, and ignores
            // false values.
            isTransactionCancelledFlowUseCase.isCancelledFlow(transactionId).collect {
                if (it) {
                    events.send(
                        TransactionPreviewEvent.TransactionCancelled(transactionId = transactionId),
                    )
                }
            }
        }
    }

    fun stopObservingTransactionStatus() {
        cancelObservation?.cancel()
    }

    fun retryLoading() {
        // Only sources in Failure are reset. Setting Loading first makes the screen show Loading
        // at once, before the request finishes.
        if (transactionDetailsState.value is UiState.Failure) {
            transactionDetailsState.value = UiState.Loading
            fetchTransactionDetails(transactionId)
        }
        if (agentBalanceState.value is UiState.Failure) {
            agentBalanceState.value = UiState.Loading
            initAgentBalanceState()
        }
    }

    // Refreshes a loaded balance, keeping the previous value when the refresh fails.
    fun fetchAgentBalance() {
        // Captured before launching, so a failed refresh falls back to the balance as it was when
        // this was called.
        val state = agentBalanceState.value
        if (state is UiState.Success) {
            viewModelScope.launch {
                val newBalance = when (val result = getUserBalance.getUserBalance(forceFetch = true)) {
                    is ApiResult.Success -> result.value
                    else -> state.value
                }
                agentBalanceState.value = UiState.Success(newBalance)
            }
        } else {
            // With no loaded balance, whether Loading or Failure, this does a full load that can
            // record a Failure.
            initAgentBalanceState()
        }
    }

    fun requestTransactionCancellation() {
        viewModelScope.launch {
            // Set before the cancel call, so the combined screen state resolves to Loading while
            // cancellation is in progress.
            isProcessing.value = true
            // Runs while transactionDetailsState still holds the loaded details that the tracking
            // event needs.
            trackTransactionalQr()
            cancelTransaction.cancel(transactionId)
            // Sent only after cancel returns, so listeners see the request as finished.
            events.send(TransactionPreviewEvent.CancellationRequested)
        }
    }

    private fun trackTransactionalQr() {
        // Returns without tracking when details aren't loaded.
        val details = (transactionDetailsState.value as? UiState.Success)?.value ?: return
        val event = AnalyticsProcessor.AgentTopUpSuccess(
            type = TransactionType.TRANSACTIONAL_QR,
            amount = details.amount,
        )
        track(event)
    }
}
