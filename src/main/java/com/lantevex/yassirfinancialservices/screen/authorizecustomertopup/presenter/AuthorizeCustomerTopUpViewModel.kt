/*
 * ViewModel for a screen that submits a code to authorize a top-up transaction and watches whether
 * that transaction gets cancelled. The transaction id and a personal-flow flag are read once from
 * the saved navigation state at construction. submitCode passes the code to the authorize use
 * case. Each result either sends a one-shot effect through the event channel or updates uiState's
 * inputEnabled and error fields. Separately, observeTransactionStatus collects a cancellation flow
 * until cancelObservation stops it. Analytics tracking is delegated to the injected
 * TrackAnalyticsUseCaseImpl.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.TransactionType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.PaymentResult
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AuthorizeCustomerTopUpUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.WrongPinError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthorizeCustomerTopUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val authorizeCustomerTopUpUseCase: AuthorizeCustomerTopUpUseCase,
    private val isTransactionCancelledFlowUseCase: IsTransactionCancelledFlowUseCase,
    private val logAnalyticsEvent : TrackAnalyticsUseCaseImpl
) : ViewModel() ,TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Read once at construction and shared by submitCode and the cancellation observer, so both
     * always refer to the same transaction.
     */
    private val transactionId = Destination.AuthorizeCustomerTopUp.TRANSACTION_ID_ARG.readFromHandle(savedStateHandle = savedStateHandle)

    /**
     * Only used to choose the analytics transaction type when authorization succeeds.
     */
    private val isPersonalTopUp = Destination.AuthorizeCustomerTopUp.IS_PERSONAL_TOP_UP_FLOW_ARG.readFromHandle(savedStateHandle = savedStateHandle)

    private val uiStateFlow = MutableStateFlow(
        AuthorizeCustomerTopUpState()
    )

    val uiState: StateFlow<AuthorizeCustomerTopUpState> = uiStateFlow.asStateFlow()

    private val eventChannel = EventChannel<AuthorizeCustomerTopUpEffect>()

    val eventFlow = eventChannel.asFlow()

    fun confirmTransaction(
        transactionId: String,
        code: String
    ) {
        // Input is disabled synchronously, before the coroutine starts, so the state reflects the
        // pending request at once.
        uiStateFlow.update { it.copy(inputEnabled = false) }

        viewModelScope.launch {
            val result = authorizeCustomerTopUpUseCase.authorize(transactionId, code)

            // On Success and WalletLocked, inputEnabled stays false in state and only an effect is
            // sent.
            if (result is PaymentResult.Success) {
                val transactionType = if (isPersonalTopUp) {
                    TransactionType.PERSONAL_QR
                } else {
                    TransactionType.TRANSACTIONAL_QR
                }
                track(
                    AnalyticsProcessor.AgentTopUpSuccess(
                        type = transactionType,
                        amount = result.confirmation.amount
                    )
                )
                eventChannel.send(
                    AuthorizeCustomerTopUpEffect.GoToTransactionConfirmation(result.confirmation.amount, result.confirmation.transactionId)

                )
            } else if (result is PaymentResult.WalletLocked) {
                eventChannel.send(AuthorizeCustomerTopUpEffect.WalletLocked(result.until))

            } else if (result == PaymentResult.Unauthorized) {
                // Unauthorized re-enables input and clears any earlier error before sending its
                // effect, so no stale error shows alongside it.
                uiStateFlow.update { it.copy(inputEnabled = true, error = null) }
                eventChannel.send(AuthorizeCustomerTopUpEffect.Unauthorized)

            } else {
                // Every other result re-enables input and stores the mapped error. A result that
                // toErrorModel does not map leaves error as null.
                uiStateFlow.update {
                    it.copy(
                        inputEnabled = true,
                        error = result.toErrorModel()
                    )
                }
            }
        }
    }

    /**
     * Maps failure results to UI errors. For example, WrongPin with retriesLeft 2 becomes
     * WrongPinError(2), and results not listed map to null.
     */
    private fun PaymentResult.toErrorModel(): UiError? =
        when (this) {
            is PaymentResult.WrongPin -> {
                WrongPinError(retriesLeft)
            }

            PaymentResult.NoInternet -> {
                ErrorType.NoInternetError
            }

            PaymentResult.GenericError -> {
                ErrorType.GenericError
            }

            else -> null
        }

    /**
     * Holds only the most recent observation job. Calling observeTransactionStatus again replaces
     * the reference, so cancelObservation then cancels only the newest job.
     */
    private var transactionStatusJob: Job? = null

    fun observeTransactionStatus() {
        transactionStatusJob = viewModelScope.launch {
            isTransactionCancelledFlowUseCase.isCancelledFlow(transactionId)
                .collect(TransactionStatusCollector())
        }
    }

    /**
     * Adapts the Boolean cancellation flow to the event channel.
     */
    private inner class TransactionStatusCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onTransactionStatus(value)
        }

        suspend fun onTransactionStatus(value: Boolean) {
            // Only true sends TransactionCancelled; false emissions are ignored, and every true
            // emission sends the effect again.
            if (value) {
                eventChannel.send(
                    AuthorizeCustomerTopUpEffect.TransactionCancelled(transactionId)
                )
            }
        }
    }

    /**
     * Uses the transaction id from navigation arguments rather than one supplied by the caller.
     */
    fun submitCode(code: String) {
        confirmTransaction(transactionId, code)
    }

    /**
     * Clears only the error. inputEnabled is left unchanged.
     */
    fun resetLoading() {
        uiStateFlow.update { it.copy(error = null) }
    }

    /**
     * Does nothing if observation was never started, because the job is null.
     */
    fun cancelObservation() {
        transactionStatusJob?.cancel()
    }

}
