/*
 * Runs a customer top-up amount screen. It loads the user's balance into an Idle state, checks
 * each typed amount against that balance and the top-up limits, and creates a transaction for the
 * current amount. Screen data goes out through a StateFlow that moves between Loading, Idle and
 * Failure, while navigation, wallet-lock and auth outcomes go out once each through an event
 * channel. initState must run first, because onAmountChanged and createTransaction do nothing
 * unless the state is Idle. Analytics calls made through TrackAnalyticsUseCase are forwarded to
 * the injected tracker.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.AmountLimitState
import com.lantevex.yassirfinancialservices.domain.config.model.ConfigTarget
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.BalanceChecker
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.RawAmountProcessor
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.TopUpLimitChecker
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.topup.usecase.CreateCustomerTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.screen.customertopup.model.AmountValidation
import com.lantevex.yassirfinancialservices.screen.customertopup.model.TopUpEffect
import com.lantevex.yassirfinancialservices.screen.customertopup.model.TopUpState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CustomerTopUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val getUserBalance: GetUserBalanceUseCase,
    private val createInputCurrency: RawAmountProcessor,
    private val isCurrencyWithinLimits: TopUpLimitChecker,
    private val hasSufficientFunds: BalanceChecker,
    private val createCustomerTransaction: CreateCustomerTransactionUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Read once, at construction, from the navigation arguments; its customerId is sent as the
     * transactionId when a transaction is created.
     */
    private val arguments =
        Destination.CustomerTopUp.CUSTOMER_INFO_ARG.readFromHandle(savedStateHandle)

    /**
     * Starts in Loading, so the screen shows progress until initState publishes Idle.
     */
    private val stateFlow = MutableStateFlow<TopUpState>(TopUpState.Loading)
    val state = stateFlow.asStateFlow()

    private val eventChannel = EventChannel<TopUpEffect>()
    val events = eventChannel.asFlow()

    fun createTransaction() {
        // Only Idle carries an amount. A call in Loading or Failure returns without a request, and
        // that includes a second tap while a request runs, because the next line switches to
        // Loading.
        val currentState = stateFlow.value as? TopUpState.Idle ?: return
        stateFlow.value = TopUpState.Loading
        viewModelScope.launch {
            val result = createCustomerTransaction.createCustomerTransaction(
                transactionId = arguments.customerId.value,
                currency = currentState.amount.currency,
            )
            // Success, WalletLocked and Unauthorized only send events, so the state stays Loading
            // while the screen reacts to them. NoInternet and GenericError restore the Idle
            // snapshot taken before the request.
            if (result is ApiResult.Success) {
                val transaction = result.value
                eventChannel.send(
                    TopUpEffect.GoToConfirmAmountScreen(
                        transactionId = removeWhitespace(
                            transaction.id.value,
                        ),
                        amount = transaction.amount,
                        amountWithFee = transaction.amountWithFee,
                    ),
                )
            }
            if (result is ApiResult.WalletLocked) {
                eventChannel.send(TopUpEffect.WalletLocked(result.until))
            }
            if (result is ApiResult.NoInternet) {
                // Copying the captured state keeps the typed amount, balance and isNextEnabled,
                // and only adds the hint.
                stateFlow.value =
                    currentState.copy(
                        hintType = AmountValidation.NoInternetConnection,
                    )
            }
            if (result is ApiResult.Unauthorized) {
                eventChannel.send(TopUpEffect.Unauthorized)
            }
            if (result is ApiResult.GenericError) {
                val throwable = result.throwable
                stateFlow.value =
                    currentState.copy(hintType = AmountValidation.GeneralError)
            }
        }
    }

    fun retry() {
        // From Idle only the balance is fetched again and the typed amount is kept; from any other
        // state loading starts over from an empty amount.
        when (val currentState = stateFlow.value) {
            is TopUpState.Idle -> refreshStateWithUpdatedBalance(currentState)
            else -> initState()
        }
    }

    fun initState() {
        stateFlow.value = TopUpState.Loading
        viewModelScope.launch {
            // Forces a fresh balance fetch. Parsing an empty string gives the starting amount, and
            // getOrThrow throws if that parse fails. Next stays disabled until a valid amount is
            // typed.
            getUserBalance.getUserBalance(true)
                .handleResult { balance ->
                    val inputAmount =
                        createInputCurrency.parseRawAmount("", ConfigTarget.TopUp).getOrThrow()
                    stateFlow.value =
                        TopUpState.Idle(
                            balance = balance,
                            amount = inputAmount,
                            isNextEnabled = false,
                            hintType = null,
                        )
                }
        }
    }

    /**
     * Returns null when the state isn't Idle and Unit otherwise, even if parsing fails. A failed
     * parse leaves the state, and the previous amount, unchanged.
     */
    fun onAmountChanged(value: String): Unit? {
        val currentState = stateFlow.value as? TopUpState.Idle ?: return null
        createInputCurrency.parseRawAmount(
            rawAmount = value,
            transactionType = ConfigTarget.TopUp,
        ).onSuccess { inputAmount ->
            val hasSufficientBalance =
                hasSufficientFunds.hasSufficientBalance(currentState.balance, inputAmount.currency)
            val limit = isCurrencyWithinLimits.checkTopUpLimit(inputAmount.currency)
            stateFlow.value =
                currentState.copy(
                    amount = inputAmount,
                    isNextEnabled = hasSufficientBalance && limit is AmountLimitState.InLimits,
                    hintType =
                        if (hasSufficientBalance) mapLimitToMessage(limit)
                        else AmountValidation.InsufficientFunds,
                )
        }
        return Unit
    }

    /**
     * Failures replace the whole state with Failure, which drops any Idle amount. WalletLocked
     * only sends an event and leaves the state as it was, for example Loading during initState.
     */
    private fun <T> ApiResult<T>.handleResult(onSuccess: (T) -> Unit) {
        when (this) {
            is ApiResult.Success -> onSuccess(value)
            ApiResult.NoInternet ->
                stateFlow.update { TopUpState.Failure(ErrorType.NoInternetError) }
            is ApiResult.GenericError ->
                stateFlow.update { TopUpState.Failure(ErrorType.GenericError) }
            is ApiResult.WalletLocked ->
                eventChannel.send(TopUpEffect.WalletLocked(until))
            ApiResult.Unauthorized -> stateFlow.update { TopUpState.Failure(UnauthorizedError) }
        }
    }

    /**
     * Runs the same checks as onAmountChanged, but against the freshly fetched balance and the
     * amount in the given snapshot. It returns the launched Job.
     */
    private fun refreshStateWithUpdatedBalance(state: TopUpState.Idle) =
        viewModelScope.launch {
            getUserBalance.getUserBalance(forceFetch = true)
                .handleResult { balance ->
                    val hasSufficientBalance =
                        hasSufficientFunds.hasSufficientBalance(balance, state.amount.currency)
                    val limit = isCurrencyWithinLimits.checkTopUpLimit(state.amount.currency)
                    stateFlow.value =
                        state.copy(
                            balance = balance,
                            isNextEnabled = hasSufficientBalance && limit is AmountLimitState.InLimits,
                            hintType =
                                if (hasSufficientBalance) mapLimitToMessage(limit)
                                else AmountValidation.InsufficientFunds,
                        )
                }
        }

    private fun removeWhitespace(str: String) = buildString {
        str.forEach { char ->
            if (!char.isWhitespace()) append(char)
        }
    }

    /**
     * A null result means no hint is shown, because the amount is within limits.
     */
    private fun mapLimitToMessage(limit: AmountLimitState) =
        when (limit) {
            is AmountLimitState.Below -> AmountValidation.BelowMinAmount(limit.minAmount)
            is AmountLimitState.Exceeds -> AmountValidation.ExceedsMaxAmount(limit.maxAmount)
            AmountLimitState.InLimits -> null
        }
}
