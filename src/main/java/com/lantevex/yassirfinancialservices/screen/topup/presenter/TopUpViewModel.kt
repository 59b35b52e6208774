/*
 * Drives a wallet top-up screen. It loads the user's balance into an Idle state, checks each typed
 * amount against top-up limits and fees, and lets the user pick either the e-payment or the agent
 * method. Continuing with e-payment creates a session and asks the view to open it; continuing
 * with agent emits a QR navigation effect. A transaction id passed in navigation arguments starts
 * a session through startWavePaymentSession. Session events come from one collector that is
 * replaced for each new session, and completed or failed payments are tracked per role.
 */
package com.lantevex.yassirfinancialservices.screen.topup.presenter

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.AnalyticsEventSource
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.utils.locale.nowFormatted
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.TransactionType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.AmountLimitState
import com.lantevex.yassirfinancialservices.domain.config.model.ConfigTarget
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FeeResult
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyFeeCalculator
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.RawAmountProcessor
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.TopUpLimitChecker
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpDetails
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransaction
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.GetTopUpByCurrency
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.GetTopUpByTransactionId
import com.lantevex.yassirfinancialservices.domain.epayment.usecase.ObserveTopUps
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureOneEnabled
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.screen.topup.model.AmountLimitState as AmountHintType
import com.lantevex.yassirfinancialservices.screen.topup.model.MethodSelection
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpEffect
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpSessionAction
import com.lantevex.yassirfinancialservices.screen.topup.model.TopUpState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Also implements TrackAnalyticsUseCase itself by forwarding track and trackByRole to
 * logAnalyticsEvent, so the helpers below can call track directly.
 */
class TopUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val getUserBalance: GetUserBalanceUseCase,
    private val createTopUpSession: GetTopUpByCurrency,
    private val createWavePaymentSessionUseCase: GetTopUpByTransactionId,
    private val observeTopUpSessionEvents: ObserveTopUps,
    private val createInputCurrency: RawAmountProcessor,
    private val isCurrencyWithinLimits: TopUpLimitChecker,
    private val calculateFeeUseCase: CurrencyFeeCalculator,
    getAgentFeatureFlagUseCase: IsFeatureOneEnabled,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
    private val getUserDetails: GetUserDetailsUseCase,
) : ViewModel(), TrackAnalyticsUseCase {
    /**
     * Only a value of exactly true preselects the e-payment method in resolveMethodState; null and
     * false both leave no method selected.
     */
    private val isAgentFlow: Boolean? =
        Destination.TopUp.SHOULD_SELECT_E_PAYMENT_ARG.readFromHandle(savedStateHandle)

    /**
     * When present and non-empty, this starts a session as soon as the balance loads successfully.
     */
    private val paymentArgument: String? =
        Destination.TopUp.TRANSACTION_ID_ARG.readFromHandle(savedStateHandle)

    /**
     * One-shot actions that ask the view to open a payment session, kept separate from the
     * persistent UI state.
     */
    private val viewEvents = EventChannel<TopUpSessionAction>()
    val viewEventsFlow = viewEvents.asFlow()

    /**
     * Starts as Loading and becomes Idle or Failure only from fetchUserBalance; the input handlers
     * do nothing unless the state is Idle.
     */
    private val _uiState = MutableStateFlow<TopUpState>(TopUpState.Loading)
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Navigation effects: success, wallet locked and go-to-QR.
     */
    private val navigationEvents = EventChannel<TopUpEffect>()
    val navigationEventsFlow = navigationEvents.asFlow()
    /**
     * Set once in init from the feature-flag use case and never changed afterwards.
     */
    private val _agentFeatureEnabled = MutableStateFlow(false)
    val agentFeatureEnabledFlow = _agentFeatureEnabled.asStateFlow()

    /**
     * The session most recently started; onTopUpSessionEvent clears it after handling any event,
     * including Cancelled.
     */
    private var currentTopUp: TopUpDetails? = null

    /**
     * Holds the single active collector of session events so that a new session can cancel the
     * previous one.
     */
    private var sessionEventsJob: Job? = null

    /**
     * Stays at its initial value until the view calls setDeviceId, and is sent as is in every
     * profile-based analytics event.
     */
    private var deviceId = ""

    /**
     * Sent as the suggested-amount field when the user continues; the literal default is used if
     * setSuggestedAmount was never called.
     */
    private var suggestedAmount = "nil"

    /**
     * All properties above are declared before this block, so they are already initialised when
     * fetchUserBalance uses them.
     */
    init {
        fetchUserBalance()
        _agentFeatureEnabled.value = getAgentFeatureFlagUseCase()
    }

    // ---------- Analytics helpers ----------

    private fun buildAgentEPaymentSuccessEvent(transaction: TopUpTransaction) =
        AnalyticsProcessor.AgentTopUpSuccess(
            type = TransactionType.E_PAYMENT,
            amount = transaction.amount
        )

    /**
     * Builds the customer failure event from the failed transaction's amount; onTransactionFailed
     * uses it together with the agent variant below.
     */
    private fun buildCustomerTransactionEvent(transaction: TopUpTransaction) =
        AnalyticsProcessor.CustomerCreditCardFailed(
            amount = transaction.amount
        )

    private fun buildCustomerEPaymentSuccessEvent(transaction: TopUpTransaction) =
        AnalyticsProcessor.CustomerTopUpSuccess(
            type = TransactionType.E_PAYMENT,
            amount = transaction.amount
        )

    private fun buildAgentTransactionEvent(transaction: TopUpTransaction) =
        AnalyticsProcessor.AgentCreditCardFailed(
            amount = transaction.amount
        )

    /**
     * The customer and agent events are passed as lambdas, so only the one trackByRole invokes
     * gets built. Each role gets its own e-payment top-up success event.
     */
    private fun onTransactionCompleted(transaction: TopUpTransaction) {
        trackByRole(
            { buildCustomerEPaymentSuccessEvent(transaction) },
            { buildAgentEPaymentSuccessEvent(transaction) }
        )
        navigationEvents.send(TopUpEffect.TopUpSuccessful(transaction))
    }

    /**
     * Public so the view can retry after a Failure. It sets Loading synchronously, then resolves
     * the result in a coroutine.
     */
    fun fetchUserBalance() {
        _uiState.value = TopUpState.Loading
        viewModelScope.launch {
            when (val result = getUserBalance.getUserBalance()) {
                is ApiResult.Success -> {
                    val balance = result.value
                    // Runs before the Idle state is set, so a session started from the navigation
                    // argument sends its action while the state is still Loading.
                    prefillFromArguments()
                    val method = resolveMethodState()
                    // Parses an empty amount to get the zero input for the Idle state. getOrThrow
                    // throws inside the coroutine if this parse fails.
                    val input = createInputCurrency
                        .parseRawAmount(rawAmount = "", transactionType = ConfigTarget.TopUp)
                        .getOrThrow()
                    // Next stays disabled until both an amount and a method are valid; the hint
                    // starts as within limits with no fee.
                    _uiState.value = TopUpState.Idle(
                        methodSelectionState = method,
                        balance = balance,
                        amount = input,
                        nextEnabled = false,
                        hintType = AmountHintType.InLimits(FeeResult.NoFee)
                    )
                }

                is ApiResult.WalletLocked ->
                    navigationEvents.send(TopUpEffect.WalletLocked(result.until))

                is ApiResult.NoInternet ->
                    _uiState.value = TopUpState.Failure(ErrorType.NoInternetError)

                is ApiResult.GenericError -> {
                    val throwable = result.throwable
                    _uiState.value = TopUpState.Failure(
                        error = ErrorType.GenericError
                    )
                }

                is ApiResult.Unauthorized ->
                    _uiState.value = TopUpState.Failure(UnauthorizedError)
            }
        }
    }

    /**
     * Example: an agent-flow argument of true gives Selected(EPayment); a missing argument gives
     * NoneSelected.
     */
    private fun resolveMethodState(): MethodSelection =
        if (isAgentFlow == true) MethodSelection.Selected(TopUpMethod.EPayment)
        else MethodSelection.NoneSelected

    private fun prefillFromArguments() {
        paymentArgument ?: return
        startWavePaymentSession(paymentArgument)
    }

    /**
     * Returns null when the state is not Idle and Unit otherwise, even when parsing fails. A
     * failed parse leaves the state unchanged.
     */
    fun onAmountChanged(amount: String): Unit? {
        val current = _uiState.value as? TopUpState.Idle ?: return null
        createInputCurrency.parseRawAmount(amount, ConfigTarget.TopUp)
            .onSuccess { input ->
                val hasSelection = current.methodSelectionState is MethodSelection.Selected
                // Example: with no method selected and the amount within limits, nextEnabled is
                // still false because hasSelection is false.
                val limitState = isCurrencyWithinLimits.checkTopUpLimit(input.currency)
                _uiState.value = current.copy(
                    amount = input,
                    nextEnabled = hasSelection && limitState is AmountLimitState.InLimits,
                    hintType = resolveState(limitState, input.currency, current.methodSelectionState)
                )
            }
        return Unit
    }

    /**
     * Logs the suggested-amount event on every click, then routes only when a method is selected;
     * otherwise nothing happens apart from the log.
     */
    fun onContinueClicked(): Unit? {
        val current = _uiState.value as? TopUpState.Idle ?: return null
        // The stored suggested amount is passed as the suggested value and the typed input as the
        // actual amount.
        logSuggestedAmountEvent(suggestedAmount, current.amount.input)
        when (val selection = current.methodSelectionState) {
            is MethodSelection.Selected -> routeTopUpSelection(selection, current.amount.currency)
            else -> Unit
        }
        return Unit
    }

    /**
     * The collector is started before the action is sent, so events triggered by the view opening
     * the session are already being observed.
     */
    private fun startTopUpSession(currency: Currency) {
        val topUp = createTopUpSession.getTopUpForCurrency(currency)
        currentTopUp = topUp
        // Each session start replaces the previous collector in viewModelScope with a new one.
        observeSessionEvents()
        viewEvents.send(TopUpSessionAction.SelectPaymentMethod(topUp))
    }

    /**
     * Null or empty references are ignored, so no session or collector is created for them.
     */
    private fun startWavePaymentSession(paymentRef: String?) {
        if (paymentRef.isNullOrEmpty()) return
        val topUp = createWavePaymentSessionUseCase.getTopUp(paymentRef)
        currentTopUp = topUp
        observeSessionEvents()
        viewEvents.send(TopUpSessionAction.StartWavePaymentSession(topUp))
    }

    /**
     * Fetches the user profile in its own coroutine and tracks only when the fetch succeeds; every
     * error result is dropped silently.
     */
    private fun logSuggestedAmountEvent(
        suggestedAmountType: String,
        suggestedAmount: String
    ) {
        viewModelScope.launch {
            when (val profile = getUserDetails()) {
                is ApiResult.Success -> {
                    val user = profile.value
                    track(
                        AnalyticsProcessor.WalletSuggestedAmount(
                            deviceId = deviceId,
                            userID = user.userId,
                            phoneNumber = user.phoneNumber.e164,
                            date = nowFormatted(),
                            country = user.country ?: "nil",
                            suggestedAmount = suggestedAmountType,
                            actualAmount = suggestedAmount
                        )
                    )
                }

                is ApiResult.WalletLocked -> Unit

                is ApiResult.NoInternet -> Unit

                is ApiResult.GenericError -> Unit

                is ApiResult.Unauthorized -> Unit
            }
        }
    }

    /**
     * Suspends on the profile fetch, so it must be called from a coroutine. Only the e-payment
     * choice is tracked, and the agent choice logs nothing.
     */
    private suspend fun logTopUpSelectedOptionEvent(
        topUpMethod: TopUpMethod,
        deviceID: String,
    ) {
        when (topUpMethod) {
            TopUpMethod.EPayment -> {
                when (val profile = getUserDetails()) {
                    is ApiResult.Success -> {
                        val user = profile.value
                        track(
                            AnalyticsProcessor.WalletTopupWithEPayment(
                                deviceId = deviceID,
                                phoneNumber = user.phoneNumber.e164,
                                firstName = user.userName.firstName,
                                lastNameString = user.userName.lastName,
                                date = nowFormatted(),
                                country = user.country ?: "nil",
                                userID = user.userId
                            )
                        )
                    }

                    is ApiResult.WalletLocked -> Unit

                    is ApiResult.NoInternet -> Unit

                    is ApiResult.GenericError -> Unit

                    is ApiResult.Unauthorized -> Unit
                }
            }

            TopUpMethod.Agent -> Unit
        }
    }

    /**
     * Public, and also called from onTopUpSessionEvent. A null name returns before the profile is
     * fetched.
     */
    fun logTopupSelectedPaymentMethodEvent(paymentName: String?) {
        viewModelScope.launch {
            val paymentMethod = paymentName ?: return@launch
            when (val profile = getUserDetails()) {
                is ApiResult.Success -> {
                    val user = profile.value
                    track(
                        AnalyticsProcessor.WalletTopupEPaymentOption(
                            deviceId = deviceId,
                            userID = user.userId,
                            phoneNumber = user.phoneNumber.e164,
                            firstName = user.userName.firstName,
                            lastNameString = user.userName.lastName,
                            date = nowFormatted(),
                            country = user.country ?: "nil",
                            methodName = paymentMethod
                        )
                    )
                }

                is ApiResult.WalletLocked -> Unit

                is ApiResult.NoInternet -> Unit

                is ApiResult.GenericError -> Unit

                is ApiResult.Unauthorized -> Unit
            }
        }
    }

    /**
     * Cancelling first guarantees that at most one collector calls onTopUpSessionEvent, even when
     * sessions are started repeatedly.
     */
    private fun observeSessionEvents() {
        sessionEventsJob?.cancel()
        sessionEventsJob = observeTopUpSessionEvents.observeTopUps()
            .onEach { event -> onTopUpSessionEvent(event) }
            .launchIn(viewModelScope)
    }

    /**
     * Handles events for the session stored in currentTopUp. Every branch falls through to
     * clearCurrentTopUp, so a second event on the same collector sees no current session.
     */
    private fun onTopUpSessionEvent(event: TopUpTransactionEvent) {
        when (event) {
            TopUpTransactionEvent.PaymentMethodSelected -> {
                // The payment method name is read synchronously before the session is cleared
                // below, even though the tracking itself runs later in a coroutine.
                logTopupSelectedPaymentMethodEvent(currentTopUp?.session?.paymentMethodName)
                val topUpDetails = currentTopUp ?: return
                emitSessionCreated(topUpDetails)
            }

            is TopUpTransactionEvent.Failure -> onTransactionFailed(event.topUpTransaction)
            is TopUpTransactionEvent.Success -> onTransactionCompleted(event.topUpTransaction)
            TopUpTransactionEvent.Cancelled -> Unit
        }
        // Must stay after the when block, because the PaymentMethodSelected branch still needs
        // currentTopUp to emit the session-created action.
        clearCurrentTopUp()
    }

    /**
     * Tracks only: unlike completion, a failure emits no navigation effect and leaves the UI state
     * unchanged.
     */
    private fun onTransactionFailed(transaction: TopUpTransaction) {
        trackByRole(
            { buildCustomerTransactionEvent(transaction) },
            { buildAgentTransactionEvent(transaction) }
        )
    }

    /**
     * Ignored unless the state is Idle. The update copies the Idle state read at call time, and
     * Next depends only on the limit result because a method is now selected.
     */
    fun onTopUpMethodSelection(method: TopUpMethod) {
        val current = _uiState.value as? TopUpState.Idle ?: return
        viewModelScope.launch {
            val limitState = isCurrencyWithinLimits.checkTopUpLimit(current.amount.currency)
            val selection = MethodSelection.Selected(method)
            _uiState.value = current.copy(
                methodSelectionState = selection,
                nextEnabled = limitState is AmountLimitState.InLimits,
                hintType = resolveState(limitState, current.amount.currency, selection)
            )
            logTopUpSelectedOptionEvent(method, deviceId)
        }
    }

    /**
     * Maps a limit result to the amount hint. Example: Below yields BelowMinAmount with the
     * limit's minimum; InLimits with Agent selected yields InLimits with the computed fee;
     * InLimits with e-payment or no selection yields null, so no hint is shown.
     */
    private fun resolveState(
        limitState: AmountLimitState,
        currency: Currency,
        methodSelection: MethodSelection,
    ): AmountHintType? =
        when (limitState) {
            is AmountLimitState.Below -> AmountHintType.BelowMinAmount(limitState.minAmount)
            is AmountLimitState.Exceeds -> AmountHintType.ExceedsMaxAmount(limitState.maxAmount)
            is AmountLimitState.InLimits ->
                AmountHintType.InLimits(calculateFeeUseCase.calculateFeeForAmount(currency)).takeIf {
                    // Compares by equality with a fresh Selected instance, so the fee hint depends
                    // on Selected having value equality.
                    methodSelection == MethodSelection.Selected(
                        TopUpMethod.Agent
                    )
                }
        }

    /**
     * Public, so the view can drop the stored session as well; the next session event then emits
     * no session-created action.
     */
    fun clearCurrentTopUp() {
        currentTopUp = null
    }

    override fun track(event: AnalyticsEventSource) {
        logAnalyticsEvent.track(event)
    }

    /**
     * The two lambdas are passed through unevaluated, and logAnalyticsEvent decides which one to
     * build.
     */
    override fun trackByRole(
        onCustomer: () -> AnalyticsEventSource,
        onAgent: () -> AnalyticsEventSource,
    ) {
        logAnalyticsEvent.trackByRole(
            onCustomer,
            onAgent
        )
    }

    /**
     * E-payment creates a session through startTopUpSession; agent emits a QR navigation effect
     * with the amount's currency and starts no session.
     */
    private fun routeTopUpSelection(selection: MethodSelection.Selected, currency: Currency) {
        when (selection.method) {
            TopUpMethod.EPayment -> startTopUpSession(currency)
            TopUpMethod.Agent -> navigationEvents.send(TopUpEffect.GoToQr(currency))
        }
    }

    /**
     * Call this before user actions, because analytics events read deviceId only when they are
     * built.
     */
    fun setDeviceId(deviceID: String) {
        deviceId = deviceID
    }

    /**
     * Stored for the next onContinueClicked; a later call overwrites the earlier value.
     */
    fun setSuggestedAmount(suggestedAmount: String) {
        this.suggestedAmount = suggestedAmount
    }

    /**
     * Sent only after the session reports PaymentMethodSelected, and only if the session had not
     * already been cleared.
     */
    private fun emitSessionCreated(topUp: TopUpDetails) {
        viewEvents.send(TopUpSessionAction.StartTopUpSession(topUp))
    }
}
