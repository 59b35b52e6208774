/*
 * Drives a peer-to-peer transfer screen for one recipient phone number taken from the navigation
 * arguments. initState first rejects sending to your own number, then loads the balance, then
 * looks up the recipient, and ends in either an Idle form state or an Error state. Amount and note
 * edits change only an Idle state. Next and refresh then call the remote use cases again. Screen
 * data lives in one StateFlow, while one-off navigation, share and alert events go through a
 * separate EventChannel that the screen collects.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.AmountLimitState
import com.lantevex.yassirfinancialservices.domain.config.model.ConfigTarget
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.InvitationLink
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.BalanceChecker
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.P2PLimitChecker
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.RawAmountProcessor
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.CreateP2PTransactionUseCase
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.WalletResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.OptionalStringNavArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * TrackAnalyticsUseCase is delegated to logAnalyticsEvent, so the bare track() call in
 * onInviteClicked is handled by that instance.
 */
class P2PViewModel(
    savedStateHandle: SavedStateHandle,
    private val getUserDetailsByPhone: GetUserDetailsByPhoneUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val createP2PTransaction: CreateP2PTransactionUseCase,
    private val createInputCurrency: RawAmountProcessor,
    private val isCurrencyWithinLimits: P2PLimitChecker,
    private val hasSufficientFunds: BalanceChecker,
    private val getInvitationLink: InvitationLink,
    private val isPhoneOwnedByWalletOwner: IsPhoneOwnedByWalletOwner,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Read once from the saved navigation arguments and kept for the ViewModel's lifetime, so
     * every lookup and error state uses this same number.
     */
    private val phoneNumber: PhoneNumber =
        Destination.P2P.PHONE_ARG.readFromHandle(savedStateHandle)

    /**
     * May be null. mapUserResult then turns not-wallet-user and international results into a
     * generic error, while the self-send error uses an empty name instead.
     */
    private val name: String? =
        Destination.P2P.NAME_ARG.readFromHandle(savedStateHandle)

    /**
     * Starts as Loading until initState runs. Only the Idle state accepts amount, note or Next
     * input.
     */
    private val _state = MutableStateFlow<P2pScreenState>(P2pScreenState.Loading)
    val state: StateFlow<P2pScreenState> = _state.asStateFlow()

    /**
     * Holds one-off events kept apart from state, so they are not replayed to a new collector the
     * way the StateFlow's current value is.
     */
    private val channel = EventChannel<P2pNavigationEvent>()
    val events: Flow<P2pNavigationEvent> = channel.asFlow()

    /**
     * Returns null when the screen is not Idle, and Unit otherwise, even when the input is
     * rejected.
     */
    fun onAmountChanged(value: String): Unit? {
        val idleState = _state.value as? P2pScreenState.Idle ?: return null

        val result = createInputCurrency.parseRawAmount(value, ConfigTarget.P2P)

        // Input that cannot be parsed leaves the previous amount and hints untouched.
        if (result.isFailure) return Unit

        val amount = result.getOrThrow()
        val isBalanceSufficient =
            hasSufficientFunds.hasSufficientBalance(idleState.balance, amount.currency)
        val isAmountValid = isCurrencyWithinLimits.checkP2PLimit(amount.currency)

        // Next is enabled only when the balance covers the amount and the amount is inside the P2P
        // limits. An insufficient balance hint takes precedence over any limit hint.
        val shouldEnableNext = isBalanceSufficient && isAmountValid is AmountLimitState.InLimits

        _state.value = idleState.copy(
            amount = amount,
            isNextEnabled = shouldEnableNext,
            hintType = if (!isBalanceSufficient) AmountValidation.InsufficientFundsError
            else mapAmountLimit(isAmountValid)
        )
        return Unit
    }

    /**
     * Switches on the progress indicator and disables Next before the request. Every outcome
     * rebuilds state from the idleState captured here, so amount or note edits made while the
     * request runs are replaced.
     */
    fun onNextClicked() {
        val idleState = _state.value as? P2pScreenState.Idle ?: return

        _state.value = idleState.copy(showProgressIndicator = true, isNextEnabled = false)

        viewModelScope.launch {
            when (val result = createP2PTransaction(
                recipient = idleState.recipient.userId,
                currency = idleState.amount.currency,
                reference = idleState.note
            )) {
                is ApiResult.Success -> {
                    // On success the PIN confirmation gets the transaction id and the amount, and
                    // then the form is restored with Next enabled so the user can return to it.
                    channel.send(
                        P2pNavigationEvent.GoToPinConfirmEvent(
                            transactionId = result.value.transactionId,
                            amount = idleState.amount.currency
                        )
                    )
                    enableNext(idleState)
                }

                is ApiResult.WalletLocked -> {
                    channel.send(P2pNavigationEvent.WalletLockedEvent(result.until))
                    enableNext(idleState)
                }

                is ApiResult.Unauthorized -> {
                    channel.send(P2pNavigationEvent.UnauthorizedEvent)
                    enableNext(idleState)
                }

                is ApiResult.NoInternet -> {
                    // Network failures keep the user on the form with an inline hint.
                    // updateState's defaults clear the progress indicator and re-enable Next.
                    updateState(
                        idleState,
                        AmountValidation.NoInternetAmountError
                    )
                }

                is ApiResult.GenericError -> {
                    result.throwable //Todo log error
                    updateState(
                        idleState,
                        AmountValidation.GeneralAmountError
                    )
                }
            }
        }
    }

    /**
     * Notes longer than 140 characters are ignored as a whole rather than cut down, so the last
     * accepted note stays. Returns null when not Idle.
     */
    fun onNoteChanged(value: String): Unit? {
        val idleState = _state.value as? P2pScreenState.Idle ?: return null

        if (value.length <= 140) {
            _state.value = idleState.copy(note = value)
        }
        return Unit
    }

    /**
     * Records the analytics event before emitting the share event with the configured invitation
     * link.
     */
    fun onInviteClicked() {
        track(AnalyticsProcessor.CustomerSendInviteP2PClick)
        channel.send(P2pNavigationEvent.ShareInvitationLinkEvent(getInvitationLink.invitationLink))
    }

    /**
     * Forces a fresh balance fetch and falls back to the balance already in the given state when
     * handleResult yields null. Unlike onAmountChanged, a limit problem here clears the hint to
     * null rather than mapping it.
     */
    fun refreshUserBalance(state: P2pScreenState.Idle) = viewModelScope.launch {
        val freshBalance =
            handleResult(getUserBalance.getUserBalance(forceFetch = true))
                ?: state.balance

        val isBalanceSufficient = hasSufficientFunds.hasSufficientBalance(
            balance = freshBalance,
            amount = state.amount.currency
        )

        val isAmountValid = isCurrencyWithinLimits.checkP2PLimit(state.amount.currency)

        _state.value = state.copy(
            balance = freshBalance,
            showProgressIndicator = false,
            isNextEnabled = isBalanceSufficient && isAmountValid is AmountLimitState.InLimits,
            hintType = if (!isBalanceSufficient) AmountValidation.InsufficientFundsError else null
        )

        // Checked after the state is written, so a zero balance also triggers the
        // insufficient-funds event on every refresh.
        notifyIfZeroBalance(freshBalance)
    }

    /**
     * Restores the given snapshot with Next enabled whatever its earlier validation said.
     */
    private fun enableNext(idleState: P2pScreenState.Idle) {
        _state.value = idleState.copy(showProgressIndicator = false, isNextEnabled = true)
    }

    /**
     * The update lambda ignores the current value and always writes a copy of idleState.
     */
    private fun updateState(
        idleState: P2pScreenState.Idle,
        hintType: AmountValidation?,
        showProgressIndicator: Boolean = false,
        isNextEnabled: Boolean = true
    ) {
        _state.update {
            idleState.copy(
                showProgressIndicator = showProgressIndicator,
                isNextEnabled = isNextEnabled,
                hintType = hintType
            )
        }
    }

    /**
     * Below and Exceeds carry the bound to show in the hint. InLimits means no hint.
     */
    private fun mapAmountLimit(
        validation: AmountLimitState
    ): AmountValidation? = when (validation) {
        AmountLimitState.InLimits -> null
        is AmountLimitState.Below -> AmountValidation.BelowMinAmountError(validation.minAmount)
        is AmountLimitState.Exceeds -> AmountValidation.ExceedsMaxAmountError(validation.maxAmount)
    }

    /**
     * Only an amount of exactly 0L triggers the event. Any positive amount, however small, does
     * not.
     */
    private fun notifyIfZeroBalance(balance: Currency) {
        if (balance.amount == 0L) channel.send(P2pNavigationEvent.ShowInsufficientFundsEvent)
    }

    /**
     * An Idle screen only refreshes its balance. Loading or Error reruns the whole initialisation,
     * including the self-send check and the recipient lookup.
     */
    fun refresh() {
        when (val currentState = _state.value) {
            is P2pScreenState.Idle -> refreshUserBalance(currentState)
            else -> initState()
        }
    }

    /**
     * Unwraps a result to its value or null. WalletLocked only emits an event and leaves the state
     * as it is, while NoInternet, GenericError and Unauthorized replace the state with an Error.
     * Callers treat null as a reason to stop.
     */
    private fun <T> handleResult(result: ApiResult<T>): T? =
        when (result) {
            is ApiResult.Success -> result.value

            is ApiResult.WalletLocked -> {
                channel.send(P2pNavigationEvent.WalletLockedEvent(result.until))
                null
            }

            is ApiResult.NoInternet -> {
                _state.value = P2pScreenState.Error(RecipientError.NoInternetRecipientError)
                null
            }

            is ApiResult.GenericError -> {
                result.throwable // Todo log error
                _state.value = P2pScreenState.Error(RecipientError.GenericRecipientError)
                null
            }

            is ApiResult.Unauthorized -> {
                _state.value = P2pScreenState.Error(RecipientError.UnauthorizedRecipientError)
                null
            }
        }

    /**
     * Only receives non-success results from initState. The else branch covers any WalletResult
     * not listed here.
     */
    private fun mapUserResult(
        result: WalletResult
    ): P2pScreenState {
        // Without a name argument, a not-wallet-user or international-number result becomes a
        // generic error.
        val safeName = name
        val error = when (result) {
            WalletResult.NotWalletUser ->
                RecipientError.NotWalletUserError(
                    name = safeName ?: return P2pScreenState.Error(RecipientError.GenericRecipientError),
                    phone = phoneNumber
                )

            WalletResult.InternationalNumber ->
                RecipientError.InternationalNumberError(
                    name = safeName ?: return P2pScreenState.Error(RecipientError.GenericRecipientError),
                    phone = phoneNumber
                )

            WalletResult.NoInternetConnection ->
                RecipientError.NoInternetRecipientError

            is WalletResult.WalletLocked -> {
                // Both the lock event and an error state are produced, so the screen shows an
                // error behind the lock navigation.
                channel.send(P2pNavigationEvent.WalletLockedEvent(result.until))
                RecipientError.GenericRecipientError
            }

            WalletResult.Unauthorized -> {
                channel.send(P2pNavigationEvent.UnauthorizedEvent)
                RecipientError.UnauthorizedRecipientError
            }

            else -> RecipientError.GenericRecipientError
        }

        return P2pScreenState.Error(error)
    }

    /**
     * The order matters: self-check, then balance, then recipient. A null from handleResult ends
     * the coroutine early, leaving either the Error set by handleResult or, for WalletLocked,
     * Loading.
     */
    fun initState() = viewModelScope.launch {
        _state.value = P2pScreenState.Loading

        val isSelf = handleResult(isPhoneOwnedByWalletOwner(phoneNumber)) ?: return@launch
        // The self-send error uses name.orEmpty(), so a missing name still produces this specific
        // error instead of a generic one.
        if(isSelf) {
            _state.value = P2pScreenState.Error(
                RecipientError.CannotSendToSelfError(
                    name = name.orEmpty(),
                    phone = phoneNumber
                )
            )
            return@launch
        }

        val balance = handleResult(getUserBalance.getUserBalance())
            ?: return@launch

        val newState = when (val userResult = getUserDetailsByPhone(phoneNumber)) {
            is WalletResult.Success -> {
                val formattedPhone = phoneNumber.international
                // Parsing an empty string gives the initial zero-state amount. getOrThrow requires
                // the P2P parser to accept "" or the coroutine fails.
                val inputAmount = createInputCurrency.parseRawAmount("", ConfigTarget.P2P).getOrThrow()

                // The zero-balance event is sent only once the recipient is known to be valid, so
                // error screens do not also raise it.
                notifyIfZeroBalance(balance)

                P2pScreenState.Idle(
                    balance = balance,
                    recipient = userResult.data,
                    formattedPhone = formattedPhone,
                    amount = inputAmount,
                    note = "",
                    isNextEnabled = false,
                    showProgressIndicator = false,
                    hintType = null
                )
            }

            else -> mapUserResult(userResult)
        }

        // State is written once here, after the suspend lookup, so the screen moves straight from
        // Loading to Idle or Error.
        _state.value = newState
    }
}
