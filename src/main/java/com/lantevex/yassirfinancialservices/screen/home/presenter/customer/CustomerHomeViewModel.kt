/*
 * Drives the customer home screen: it loads the user's name, balance and latest transactions
 * through use cases and exposes them as state flows, with one-off navigation and lock events going
 * out on a separate event channel. Construction starts the user-details fetch and reads the three
 * feature flags once. The screen calls refresh to load the balance and transactions. Every fetch
 * maps an ApiResult the same way: success fills the summary, a locked wallet emits an event, no
 * internet sets the NoInternet screen state, and a generic error stores null. The summary held
 * here is what later P2P navigation reads its balance from.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.utils.locale.nowFormatted
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureFourEnabled
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureThreeEnabled
import com.lantevex.yassirfinancialservices.domain.featureflag.usecase.IsFeatureTwoEnabled
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceVisibilityUseCase
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsFirstP2PEntryForUserUseCase
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Analytics tracking is delegated to the same logAnalyticsEvent instance, so any
 * TrackAnalyticsUseCase call on this ViewModel goes to that tracker.
 */
class CustomerHomeViewModel(
    private val getUserDetails: GetUserDetailsUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val getTransactions: GetTransactionsUseCase,
    private val getBalanceRevealedByDefaultFlow: GetBalanceVisibilityUseCase,
    private val isFirstP2PEntryForUser: IsFirstP2PEntryForUserUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
    private val getCustomerP2PFeatureFlagsUseCase: IsFeatureTwoEnabled,
    private val getCustomerQRFeatureFlagUseCase: IsFeatureThreeEnabled,
    private val getCustomerTopUpFeatureFlagUseCase: IsFeatureFourEnabled,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
    /**
     * One-shot actions such as navigation and the wallet-lock notice go here, so that they stay
     * separate from the persistent UI state below.
     */
    private val _events = EventChannel<CustomerHomeAction>()
    val eventFlow = _events.asFlow()

    /**
     * Starts as Loading, and only updateConfig moves it to Idle. A successful user-details fetch
     * alone leaves the screen in Loading until a balance result arrives.
     */
    private val _homeUiState = MutableStateFlow<CustomerHomeState>(CustomerHomeState.Loading)
    val homeUiStateFlow: StateFlow<CustomerHomeState> = _homeUiState.asStateFlow()

    /**
     * Holds the user name, balance, transactions and reveal flag. Each setter copies only its own
     * field, so concurrent fetches do not overwrite each other's data.
     */
    private val _summaryState = MutableStateFlow(CustomerHomeContent())
    val summaryStateFlow: StateFlow<CustomerHomeContent> = _summaryState.asStateFlow()

    private val _featureFlagsState = MutableStateFlow(CustomerHomeFeaturesFlag())
    val featureFlagsStateFlow: StateFlow<CustomerHomeFeaturesFlag> =
        _featureFlagsState.asStateFlow()

    init {
        fetchUserDetails()

        // The flags are read synchronously, once per ViewModel. A flag that changes later is not
        // seen until a new instance is created.
        _featureFlagsState.update {
            it.copy(
                isQrVisible = getCustomerQRFeatureFlagUseCase(),
                isP2PVisible = getCustomerP2PFeatureFlagsUseCase(),
                isTopUpVisible = getCustomerTopUpFeatureFlagUseCase(),
            )
        }
    }

    /**
     * Each emitted preference replaces balanceRevealed, so a manual toggle lasts only until the
     * next emission.
     */
    private fun collectDefaultBalanceVisibility() = viewModelScope.launch {
        getBalanceRevealedByDefaultFlow.observe().collect { balanceRevealed ->
            setBalanceRevealed(balanceRevealed)
        }
    }

    private fun fetchUserDetails() = viewModelScope.launch {
        when (val response = getUserDetails()) {
            is ApiResult.Success -> {
                // Watching the reveal preference starts only after a successful user fetch. It is
                // started again each time this success branch runs.
                collectDefaultBalanceVisibility()
                setUserProfile(user = response.value.userName)
            }

            is ApiResult.WalletLocked -> sendInstantEvent(until = response.until)
            is ApiResult.NoInternet -> setContentState()
            is ApiResult.Unauthorized -> setErrorState()
            is ApiResult.GenericError -> {
                response.throwable
                setUserProfile(user = null)
            }
        }
    }

    /**
     * Fetches user details again instead of reading the summary, because the tracking event needs
     * the phone number and country. onTopUp runs only on success and after tracking; any other
     * result silently does nothing.
     */
    fun onTopUpClick(deviceId: String, onTopUp: () -> Unit) {
        viewModelScope.launch {
            when (val result = getUserDetails()) {
                is ApiResult.Success -> {
                    val userDetails = result.value
                    logAnalyticsEvent.track(
                        AnalyticsProcessor.WalletTopUpButton(
                            deviceId = deviceId,
                            phoneNumber = userDetails.phoneNumber.parts.let { it.countryCode + it.nationalNumber },
                            firstName = userDetails.userName.firstName,
                            lastNameString = userDetails.userName.lastName,
                            date = nowFormatted(),
                            country = userDetails.country ?: "nil",
                        )
                    )
                    onTopUp.invoke()
                }

                else -> Unit
            }
        }
    }

    fun onP2PClick() {
        navigateToP2P()
    }

    /**
     * Starts two independent coroutines. The balance and transaction results can arrive in either
     * order.
     */
    fun refresh() {
        refreshUserBalance()
        updateLatestTransactions()
    }

    fun refreshUserBalance() = viewModelScope.launch {
        // forceFetch = true asks the use case for fresh data, so a refresh is not served from an
        // earlier result.
        when (val response = getUserBalance.getUserBalance(forceFetch = true)) {
            is ApiResult.Success -> updateConfig(config = response.value)
            is ApiResult.WalletLocked -> sendInstantEvent(until = response.until)
            is ApiResult.NoInternet -> setContentState()
            is ApiResult.Unauthorized -> setErrorState()
            is ApiResult.GenericError -> {
                response.throwable
                // A generic error still goes through updateConfig, so the screen leaves Loading
                // for Idle with a null balance.
                updateConfig(config = null)
            }
        }
    }

    /**
     * Flips the current value locally. A later emission from the visibility preference overrides
     * this choice.
     */
    fun toggleBalanceRevealed() {
        _summaryState.update { it.copy(balanceRevealed = !it.balanceRevealed) }
    }

    private fun updateConfig(config: Currency?) {
        _summaryState.update { it.copy(balance = config) }
        _homeUiState.update { CustomerHomeState.Idle }
    }

    private fun setBalanceRevealed(balanceRevealed: Boolean) {
        _summaryState.update { it.copy(balanceRevealed = balanceRevealed) }
    }

    fun updateLatestTransactions() = viewModelScope.launch {
        // Only the five latest transactions are requested for the home summary.
        when (val response = getTransactions(limit = 5)) {
            is ApiResult.Success -> setTransactions(transactions = response.value)
            is ApiResult.WalletLocked -> sendInstantEvent(until = response.until)
            is ApiResult.NoInternet -> setContentState()
            is ApiResult.Unauthorized -> _events.send(CustomerHomeAction.Unauthorized)
            is ApiResult.GenericError -> {
                response.throwable
                setTransactions(null)
            }
        }
    }

    private fun setTransactions(transactions: List<Transaction>?) {
        _summaryState.update { it.copy(transactions = transactions) }
    }

    private fun setUserProfile(user: UserName?) {
        _summaryState.update { it.copy(user = user) }
    }

    private fun setContentState() {
        _homeUiState.update { CustomerHomeState.NoInternet }
    }

    private fun setErrorState() {
        _homeUiState.update { CustomerHomeState.Unauthorized }
    }

    private fun sendInstantEvent(until: Instant?) {
        _events.send(CustomerHomeAction.WalletLocked(until = until))
    }

    fun navigateToP2P() = viewModelScope.launch {
        // Reads a snapshot of the summary at click time. If no balance has loaded yet, or the last
        // fetch failed, the value is null and the user goes straight to transfer.
        val balance: Currency? = summaryStateFlow.value.balance
        // Only a known zero balance checks whether the P2P intro is due
        if (balance?.amount == 0L) {
            // A failed check counts as "not first" and falls back to transfer. For example, with
            // amount 0L and isFirst true the intro is shown, but with amount 0L and a failure the
            // transfer screen is shown.
            isFirstP2PEntryForUser().getOrElse { false }.let { isFirst ->
                _events.send(
                    if (isFirst) CustomerHomeAction.GoToP2PIntro
                    else CustomerHomeAction.GoToTransferMoney
                )
            }
        } else {
            _events.send(CustomerHomeAction.GoToTransferMoney)
        }
    }
}
