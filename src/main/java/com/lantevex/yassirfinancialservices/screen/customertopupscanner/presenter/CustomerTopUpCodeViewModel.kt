/*
 * Turns a scanned top-up link or a typed code into either a customer lookup or a transaction
 * assignment, and reports the outcome as a one-shot event on eventChannel or as a screen error.
 * Five MutableStateFlow fields hold the screen inputs, and combine merges them into screenState,
 * so a change to any of them emits a new state built by createScreenState. Network calls go
 * through runWithProcessing, which keeps isProcessing true until 700 ms after the call and stores
 * the job so that handleTopUpLink can ignore scans while it runs. Analytics go through track,
 * which the class gets by delegating TrackAnalyticsUseCase to logAnalyticsEvent.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.usecase.DefaultConfigUseCase
import com.lantevex.yassirfinancialservices.domain.link.model.TopUpLink
import com.lantevex.yassirfinancialservices.domain.link.usecase.TopUpLinkParser
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.AssignTransactionResult
import com.lantevex.yassirfinancialservices.domain.topup.usecase.AssignTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.topup.usecase.GetCustomerInfoUseCase
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeValidationResult
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerAccessState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScannerState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.InvalidQrCodeError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel managing the state and business logic for the Customer Top-Up flow.
 *
 * Handles code input, validation, QR processing, analytics tracking, and UI state exposure.
 */
class CustomerTopUpCodeViewModel(
    private val isValidTransactionId: DefaultConfigUseCase,
    private val parseTopUpLink: TopUpLinkParser,
    private val getCustomerInfo: GetCustomerInfoUseCase,
    private val assignTransactionUseCase: AssignTransactionUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(),
    TrackAnalyticsUseCase by logAnalyticsEvent {
        /**
         * Holds the most recent runWithProcessing job and is null before the first one;
         * null?.isCompleted == false is false, so the first scan is never blocked.
         */
        private var qrProcessingJob: Job? = null
        /**
         * Holds the timer that resets an invalid marking, and is cancelled at the start of each
         * scan so an older timer cannot turn a fresh VALID back into EMPTY.
         */
        private var invalidMessageJob: Job? = null
        private val isProcessing = MutableStateFlow(false)
        /**
         * A null value means no error is shown.
         */
        private val screenError = MutableStateFlow<UiError?>(null)
        private val codeInput = MutableStateFlow("")
        private val validationResult = MutableStateFlow(CodeValidationResult.EMPTY)
        private val inputMethod = MutableStateFlow<CodeInputMethod>(CodeInputMethod.QrCode)

        /**
         * combine emits only once every source has a value; all five are StateFlows with initial
         * values, so a state is emitted as soon as collection starts.
         */
        val screenState: Flow<CustomerTopUpScannerState> =
            combine(
                screenError,
                isProcessing,
                codeInput,
                inputMethod,
                validationResult,
                ::createScreenState,
            )

        private val eventChannel = EventChannel<CustomerAccessState>()

        /**
         * Flow of one-shot events related to customer top-up (access grant, restrictions, etc.).
         */
        val events: Flow<CustomerAccessState> = eventChannel.asFlow()

        /**
         * Sets the generic error type rather than null, and is used for the GenericError outcomes
         * of both top-up paths.
         */
        fun clearScreenError() {
            screenError.update { ErrorType.GenericError }
        }

        /**
         * Used for the no-connection outcomes of both top-up paths.
         */
        fun showScreenError() {
            screenError.update { ErrorType.NoInternetError }
        }

        /**
         * Unlike selectInputMethod, this also removes the screen error but leaves inputMethod
         * unchanged.
         */
        fun clearAll() {
            resetInput()
            screenError.value = null
        }

        /**
         * A null until is passed on unchanged into the WalletLocked event.
         */
        fun emitExpiry(until: Instant?) {
            eventChannel.send(CustomerAccessState.WalletLocked(until))
        }

        fun emitCustomer(customerInfo: CustomerInfo) {
            eventChannel.send(CustomerAccessState.PersonalAccess(customerInfo))
        }

        fun emitTransactionId(transactionId: String) {
            eventChannel.send(CustomerAccessState.TransactionalAccess(TransactionId(transactionId)))
        }

        /**
         * Picking the current method returns early, so typed text survives; otherwise the input is
         * cleared first, so the state paired with the new method already has empty text.
         */
        fun selectInputMethod(selectedMethod: CodeInputMethod) {
            if (inputMethod.value == selectedMethod) return
            resetInput()
            inputMethod.value = selectedMethod
        }

        fun handleTopUpLink(value: String) {
            // Prevent re-scanning while processing
            if (qrProcessingJob?.isCompleted == false) return
            // Stops a pending reset from an earlier invalid scan before this scan sets
            // validationResult.
            invalidMessageJob?.cancel()
            track(AnalyticsProcessor.ScanQrCodeTopUp)
            // A null result means the text matched no known link format.
            val link = parseTopUpLink.parse(value)
            if (link != null) {
                // VALID only reflects the link format; the server outcome is reported through
                // events or screenError, not through validationResult.
                validationResult.value = CodeValidationResult.VALID
                // Both id kinds pass through normalizeCode first; manual entry in submitCode sends
                // the raw text.
                when (link) {
                    is TopUpLink.CustomerId ->
                        handlePersonalTopUp(
                            customerId = normalizeCode(link.id),
                        )
                    is TopUpLink.TransactionId ->
                        handleTransactionalTopUp(
                            transactionId = normalizeCode(link.id),
                        )
                }
            } else {
                showInvalidQrCodeFormatMessage()
            }
        }

        /**
         * An empty string gives EMPTY without calling isValidTransactionId; validationResult is
         * written before codeInput, so a collector may briefly see the new result with the old
         * text.
         */
        fun onInputChanged(newValue: String) {
            validationResult.value =
                when {
                    newValue.isEmpty() -> CodeValidationResult.EMPTY
                    isValidTransactionId(newValue) -> CodeValidationResult.VALID
                    else -> CodeValidationResult.INVALID
                }
            codeInput.value = newValue
        }

        /**
         * Submits whatever codeInput holds, even when validation is INVALID, and does not check
         * qrProcessingJob.
         */
        fun submitCode() {
            track(AnalyticsProcessor.ManualQrCodeEntryTopUp)
            handleTransactionalTopUp(codeInput.value)
        }

        /**
         * isProcessing is set before the launch, so the busy state shows at once; a new call
         * replaces qrProcessingJob without cancelling the previous job.
         */
        private fun runWithProcessing(action: suspend () -> Unit) {
            isProcessing.value = true
            qrProcessingJob =
                viewModelScope.launch {
                    action()
                    delay(700) // Keeps the processing state visible for a moment after the action completes
                    isProcessing.value = false
                }
        }

        private fun handlePersonalTopUp(customerId: String) =
            runWithProcessing {
                // Each ApiResult case maps to exactly one event or one screen error.
                when (val result = getCustomerInfo.getCustomerInfo(customerId)) {
                    is ApiResult.Success -> emitCustomer(result.value)
                    is ApiResult.WalletLocked -> emitExpiry(result.until)
                    is ApiResult.Unauthorized -> eventChannel.send(CustomerAccessState.Unauthorized)
                    is ApiResult.NoInternet -> showScreenError()
                    is ApiResult.GenericError -> {
                        result.throwable
                        clearScreenError()
                    }
                }
            }

        private fun handleTransactionalTopUp(transactionId: String) =
            runWithProcessing {
                val result = assignTransactionUseCase(transactionId)
                // Terminal results are tracked as an invalid QR code before branching, whichever
                // branch follows.
                if (result.isTerminal()) {
                    track(AnalyticsProcessor.InvalidQrCodeTopUp)
                }
                // Results not matched by a branch fall to else and show InvalidQrCodeError with
                // its default message.
                when (result) {
                    AssignTransactionResult.Success -> emitTransactionId(transactionId)
                    // Insufficient balance emits the same TransactionalAccess event as Success.
                    AssignTransactionResult.InsufficientBalance -> emitTransactionId(transactionId)
                    is AssignTransactionResult.WalletLocked -> emitExpiry(result.until)
                    AssignTransactionResult.NoInternetConnection -> showScreenError()
                    AssignTransactionResult.GenericError -> clearScreenError()
                    AssignTransactionResult.Unauthorized -> eventChannel.send(CustomerAccessState.Unauthorized)
                    // Assigning to oneself gets its own error message instead of the default
                    // invalid-code text.
                    AssignTransactionResult.SelfAssign ->
                        screenError.update {
                            InvalidQrCodeError(
                                messageResId = StringResourceIds.customer_top_up_self_assign_error_description,
                            )
                        }
                    else -> screenError.update { InvalidQrCodeError() }
                }
            }

        /**
         * Marks the input INVALID for 2000 ms and then EMPTY; a new scan cancels this through
         * invalidMessageJob.
         */
        private fun showInvalidQrCodeFormatMessage() {
            track(AnalyticsProcessor.InvalidQrCodeTopUp)
            invalidMessageJob =
                viewModelScope.launch {
                    validationResult.value = CodeValidationResult.INVALID
                    delay(2_000)
                    validationResult.value = CodeValidationResult.EMPTY
                }
        }

        /**
         * Clears only the text and its validation, leaving screenError, inputMethod and any
         * running jobs as they are.
         */
        private fun resetInput() {
            validationResult.value = CodeValidationResult.EMPTY
            codeInput.value = ""
        }
    }
