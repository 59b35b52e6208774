/*
 * Drives the top-up amount confirmation screen. It reads the flow flag, the transaction id and the
 * amount from saved navigation state, and exposes a state flow and a flow of one-shot effects.
 * Watching whether the transaction has been cancelled runs in a job that observeTransactionStatus
 * starts and stopObserving cancels, so callers pair those two calls. When the user cancels, the
 * state switches to Loading, a declined event is tracked, the cancel use case runs, and then
 * CancellationRequested is emitted.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.TransactionType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CancelTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.IsTransactionCancelledFlowUseCase
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.BooleanNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Analytics is delegated to the injected implementation, so track calls it directly.
 */
class CustomerTopUpConfirmAmountViewModel(
    private val cancelTransaction: CancelTransactionUseCase,
    private val isTransactionCancelledFlowUseCase: IsTransactionCancelledFlowUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(),
    TrackAnalyticsUseCase by logAnalyticsEvent {
    private val isPersonal =
        Destination.CustomerTopUpConfirmAmount.IS_PERSONAL_TOP_UP_FLOW_ARG.readFromHandle(savedStateHandle)
    private val transactionId =
        Destination.CustomerTopUpConfirmAmount.TRANSACTION_ID_ARG.readFromHandle(savedStateHandle)
    /**
     * Read from AMOUNT_ARG and used only as the analytics event payload.
     */
    private val topUpConfig =
        Destination.CustomerTopUpConfirmAmount.AMOUNT_ARG.readFromHandle(savedStateHandle)

    private val stateFlow = MutableStateFlow<ConfirmAmountState>(ConfirmAmountState.Idle())
    val state: StateFlow<ConfirmAmountState> = stateFlow.asStateFlow()

    val effects = EventChannel<ConfirmAmountEffect>()
    val effectFlow: Flow<ConfirmAmountEffect> = effects.asFlow()

    /**
     * Set by observeTransactionStatus; it is null until then, and stopObserving does nothing in
     * that case.
     */
    private var statusJob: Job? = null

    fun observeTransactionStatus() {
        statusJob =
            viewModelScope.launch {
                // Only true emissions produce an effect, and each one sends a new
                // TransactionCancelled; false values are ignored.
                isTransactionCancelledFlowUseCase.isCancelledFlow(transactionId).collect { isCancelled ->
                    if (isCancelled) {
                        effects.send(ConfirmAmountEffect.TransactionCancelled(transactionId))
                    }
                }
            }
    }

    /**
     * Replaces any current state, including Loading, with a fresh Idle that carries the flag.
     */
    fun setAmountConfirmed(confirmed: Boolean) {
        stateFlow.value = ConfirmAmountState.Idle(isAmountConfirmed = confirmed)
    }

    fun requestTransactionCancellation() {
        viewModelScope.launch {
            // Loading is set first, so the UI shows the request before tracking and the cancel
            // call finish.
            stateFlow.value = ConfirmAmountState.Loading

            val transactionType =
                if (isPersonal) {
                    TransactionType.PERSONAL_QR
                } else {
                    TransactionType.TRANSACTIONAL_QR
                }

            track(
                event =
                    AnalyticsProcessor.AgentTopUpDeclined(
                        transactionType,
                        topUpConfig,
                    ),
            )

            // The effect below is sent only after this call returns; if it throws, the coroutine
            // ends and the state stays Loading.
            cancelTransaction.cancel(transactionId)

            effects.send(ConfirmAmountEffect.CancellationRequested)
        }
    }

    fun stopObserving() {
        statusJob?.cancel()
    }
}
