/*
 * Drives a top-up QR screen. generateTransaction loads the user's details and creates a
 * transaction for the amount. The transaction id is turned into a link and a QR bitmap, which are
 * published as an Idle state. Two coroutines then watch that transaction: one feeds expiration
 * status into the Idle state, and the other turns confirmed, failed or cancelled status into
 * one-off events. The two jobs and currentTransaction are shared state. cancelCurrentTransaction
 * clears them before a new transaction is made and when the user asks to cancel.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.AnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.link.usecase.TopUpLinkBuilder
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpiration
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionExpirationStatusUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetTransactionStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError

import java.time.ZonedDateTime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements TrackAnalyticsUseCase by delegating to the injected logAnalyticsEvent, so the
 * analytics calls made here go through that instance.
 */
class TopUpQrViewModel(
    private val getUserDetails: GetUserDetailsUseCase,
    private val createTransaction: CreateTransactionUseCase,
    private val createTopUpLink: TopUpLinkBuilder,
    private val generateQrCode: GenerateQrCodeUseCase,
    private val getTransactionExpirationStatus: GetTransactionExpirationStatusUseCase,
    private val getTransactionExpirationStatusFlow: GetTransactionExpirationStatusFlowUseCase,
    private val getTransactionStatusFlow: GetTransactionStatusFlowUseCase,
    private val cancelTransaction: CancelTransactionUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * The two jobs are kept so that cancelCurrentTransaction can stop both collectors of the
     * previous transaction.
     */
    private var expirationJob: Job? = null
    private var statusJob: Job? = null
    /**
     * Set when observation starts and reset to null after a cancel request returns; while it is
     * null, status changes produce no events.
     */
    private var currentTransaction: Transaction? = null

    /**
     * Starts as Loading and stays there until a transaction is created or a failure is reported.
     */
    private val _uiState = MutableStateFlow<TopUpQrState>(TopUpQrState.Loading)
    val uiState: StateFlow<TopUpQrState> = _uiState.asStateFlow()

    /**
     * One-off outcomes such as confirmation, wallet lock or unauthorized travel here rather than
     * in uiState.
     */
    private val _events = EventChannel<TopUpQrEvent>()
    val events: Flow<TopUpQrEvent> = _events.asFlow()

    private fun customerExpirationEvent() =
        AnalyticsProcessor.CustomerScreenView(AnalyticsScreen.TOP_UP_QR_CODE_EXPIRED)

    private fun agentExpirationEvent() =
        AnalyticsProcessor.AgentScreenView(AnalyticsScreen.TOP_UP_QR_CODE_EXPIRED)

    private fun customerCancelEvent() = AnalyticsProcessor.CustomerCancelQrClick

    private fun agentCancelEvent() = AnalyticsProcessor.AgentCancelQrClick


    /**
     * Whitespace is stripped from the id before the link is built. The first expiration status is
     * read directly, so Idle is complete before either flow emits. Observation starts only after
     * Idle is set, because expiration updates are ignored in any other state.
     */
    private suspend fun onTransactionCreated(transaction: Transaction) {
        val link = createTopUpLink.buildUri(transactionId = transaction.id.value.removeSpace)
        val bitmap = generateQrCode.generateQrCode(link)
        val expirationStatus = getTransactionExpirationStatus(transaction.expirationDate)

        _uiState.value = TopUpQrState.Idle(
            transaction = transaction,
            qrCode = bitmap,
            status = expirationStatus
        )
        startObservingTransaction(transaction)
    }

    /**
     * Applies the update only while the state is Idle; in Loading or Failure the emission is
     * dropped. The expired-screen event is logged once for each ExpiredStatus emitted, with the
     * customer or agent variant picked by role.
     */
    private fun onTransactionExpirationStatusChanged(status: TransactionExpiration) {
        val currentState = _uiState.value
        if (currentState is TopUpQrState.Idle) {
            _uiState.value = currentState.copy(status = status)
            if (status is TransactionExpiration.ExpiredStatus) {
                trackByRole(
                    { customerExpirationEvent() },
                    { agentExpirationEvent() }
                )
            }
        }
    }

    /**
     * Confirmed carries the whole transaction, while Failed and Cancelled carry the raw id, which
     * may still contain whitespace. Any other status sends nothing.
     */
    private fun onTransactionStatusChanged(status: TransactionStatus) {
        val transaction = currentTransaction ?: return
        val event = when (status) {
            is TransactionStatus.Confirmed -> TopUpQrEvent.Confirmed(transaction)
            is TransactionStatus.Failed -> TopUpQrEvent.Failed(transactionId = transaction.id.value)
            is TransactionStatus.Cancelled -> TopUpQrEvent.Cancelled(transactionId = transaction.id.value)
            else -> return
        }
        _events.send(event)
    }

    private fun observeTransactionStatus(transactionId: String, expirationDate: ZonedDateTime) {
        statusJob = viewModelScope.launch {
            // getOrNull means failed results in the stream are skipped and collection keeps going.
            getTransactionStatusFlow(transactionId.removeSpace, expirationDate)
                .collect { result ->
                    result.getOrNull()?.let(::onTransactionStatusChanged)
                }
        }
    }

    /**
     * Removes every whitespace character; for example, "AB 12 CD" becomes "AB12CD".
     */
    val String.removeSpace get() = filterNot(Char::isWhitespace)


    /**
     * Analytics are logged at once, before the coroutine runs. CancellationRequested is sent even
     * when there was no current transaction to cancel.
     */
    fun requestTransactionCancellation() {
        trackByRole(
            { customerCancelEvent() },
            { agentCancelEvent() }
        )
        viewModelScope.launch {
            _uiState.update { TopUpQrState.Loading }
            cancelCurrentTransaction()
            _events.send(TopUpQrEvent.CancellationRequested)
        }
    }

    private suspend fun cancelCurrentTransaction() {
        // Collectors are stopped before the backend cancel, so the old transaction's cancellation
        // does not also raise a Cancelled event. Calling cancel on an already finished job does
        // nothing.
        expirationJob?.cancel()
        statusJob?.cancel()

        val transaction = currentTransaction ?: return
        cancelTransaction.cancel(transaction.id.value.removeSpace)
        currentTransaction = null
    }

    private fun startObservingTransaction(transaction: Transaction) {
        // Must be assigned before the status collector starts, or its first emissions would find
        // no transaction and be dropped.
        currentTransaction = transaction
        observeTransactionExpirationStatus(transaction.expirationDate)
        observeTransactionStatus(transaction.id.value, transaction.expirationDate)
    }

    private fun observeTransactionExpirationStatus(expirationDate: ZonedDateTime) {
        expirationJob = viewModelScope.launch {
            getTransactionExpirationStatusFlow(expirationDate).collect(::onTransactionExpirationStatusChanged)
        }
    }

    /**
     * WalletLocked and Unauthorized are sent as events and leave the state at Loading; only
     * network and generic errors become a Failure state.
     */
    private suspend fun createTransaction(user: UserDetails, amount: Currency) {
        when (val result = createTransaction.createTransaction(user.userId, amount)) {
            is ApiResult.Success -> onTransactionCreated(result.value)
            is ApiResult.WalletLocked -> _events.send(TopUpQrEvent.WalletLocked(result.until))
            is ApiResult.NoInternet -> _uiState.value = TopUpQrState.Failure(ErrorType.NoInternetError)
            is ApiResult.GenericError -> _uiState.value = TopUpQrState.Failure(ErrorType.GenericError)
            is ApiResult.Unauthorized -> _events.send(TopUpQrEvent.Unauthorized)
        }
    }

    /**
     * Loading is set synchronously, so the screen changes before any network call. Any earlier
     * transaction is cancelled first, so regenerating for a new amount leaves no old collectors
     * running. An unauthorized user lookup becomes a Failure state here, unlike the event sent
     * when creation is unauthorized.
     */
    fun generateTransaction(amount: Currency) {
        _uiState.value = TopUpQrState.Loading
        viewModelScope.launch {

            cancelCurrentTransaction()

            when (val result = getUserDetails.invoke()) {
                is ApiResult.Success -> createTransaction(result.value, amount)
                is ApiResult.WalletLocked -> _events.send(TopUpQrEvent.WalletLocked(result.until))
                is ApiResult.NoInternet -> _uiState.value = TopUpQrState.Failure(ErrorType.NoInternetError)
                is ApiResult.GenericError -> _uiState.value = TopUpQrState.Failure(ErrorType.GenericError)
                is ApiResult.Unauthorized -> _uiState.value = TopUpQrState.Failure(UnauthorizedError)
            }
        }
    }
}
