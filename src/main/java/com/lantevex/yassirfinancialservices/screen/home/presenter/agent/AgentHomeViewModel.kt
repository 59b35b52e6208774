/*
 * Runs the agent home screen. On creation it requests the user's details, and loadHomeData
 * requests the balance and recent transactions; each request runs in its own coroutine in
 * viewModelScope. Each ApiResult kind is handled in its own way. Successes and generic errors
 * write one field of the AgentHomeContent snapshot in homeStateFlow. Connectivity and
 * authorization failures set loadStateFlow, and a locked wallet is sent through eventFlow.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceVisibilityUseCase
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionsUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserBalanceUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Kotlin delegation forwards TrackAnalyticsUseCase members to logAnalyticsEvent, so callers can
 * log analytics through this view model.
 */
class AgentHomeViewModel(
    private val getUserDetails: GetUserDetailsUseCase,
    private val getUserBalance: GetUserBalanceUseCase,
    private val getTransactions: GetTransactionsUseCase,
    private val getBalanceRevealedByDefaultFlow: GetBalanceVisibilityUseCase,
    logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Carries one-off notifications: a locked wallet from any request, and Unauthorized only from
     * the transactions request.
     */
    private val event = EventChannel<AgentWalletState>()
    val eventFlow = event.asFlow()

    /**
     * Becomes Idle after any balance result that reaches updateBalance, and NoInternet or
     * Unauthorized after those failures. Transaction and details results never set it back to
     * Idle.
     */
    private val _loadState = MutableStateFlow<AgentHomeState>(AgentHomeState.Idle)
    val loadStateFlow = _loadState.asStateFlow()

    private val _homeContentState = MutableStateFlow(AgentHomeContent())
    val homeStateFlow = _homeContentState.asStateFlow()

    /**
     * Only the user details load on creation. Balance and transactions wait for loadHomeData.
     */
    init {
        fetchUserDetails()
    }

    /**
     * Both requests run at the same time and may finish in either order. Each one writes only its
     * own field through update, so neither overwrites the other.
     */
    fun loadHomeData() {
        refreshUserBalance()
        updateLatestTransactions()
    }

    private fun refreshUserBalance() = viewModelScope.launch {
        when (val request = getUserBalance.getUserBalance(true)) {
            is ApiResult.Success -> updateBalance(request.value)
            is ApiResult.GenericError -> {
                // A generic failure clears any balance shown before rather than keeping it.
                updateBalance(null)
            }
            is ApiResult.Unauthorized -> showError()
            is ApiResult.NoInternet -> showLoading()
            is ApiResult.WalletLocked -> emitTimeSelected(request.until)
        }
    }

    private fun updateBalance(balance: Currency?) {
        _homeContentState.update { it.copy(balance = balance) }
        _loadState.update { AgentHomeState.Idle }
    }

    private fun updateLatestTransactions() = viewModelScope.launch {
        when (val latestTransaction = getTransactions(5)) {
            is ApiResult.Success -> updateTransactions(latestTransaction.value)
            is ApiResult.GenericError -> updateTransactions(null)
            is ApiResult.Unauthorized -> event.send(AgentWalletState.Unauthorized)
            is ApiResult.NoInternet -> showLoading()
            is ApiResult.WalletLocked -> emitTimeSelected(latestTransaction.until)
        }
    }

    private fun updateTransactions(transactions: List<Transaction>?) {
        _homeContentState.update { it.copy(transactions = transactions) }
    }

    private fun updateUserName(name: UserName?) {
        _homeContentState.update { it.copy(name = name) }
    }

    private fun fetchUserDetails() = viewModelScope.launch {
        when (val request = getUserDetails()) {
            is ApiResult.Success -> {
                // Visibility is bound to the stored setting only once the details succeed.
                // Otherwise balanceRevealed keeps the default from AgentHomeContent.
                collectDefaultBalanceVisibility()
                updateUserName(request.value.userName)
            }
            is ApiResult.GenericError -> updateUserName(null)
            is ApiResult.Unauthorized -> showError()
            is ApiResult.NoInternet -> showLoading()
            is ApiResult.WalletLocked -> emitTimeSelected(request.until)
        }
    }

    /**
     * The collection lasts until viewModelScope is cancelled. Each call adds another collector.
     */
    private fun collectDefaultBalanceVisibility() = viewModelScope.launch {
        getBalanceRevealedByDefaultFlow.observe().collect {
            updateBalanceVisibility(it)
        }
    }

    /**
     * Flips the value locally only. The next value emitted by the visibility setting replaces it.
     */
    fun toggleBalanceVisibility() {
        _homeContentState.update { it.copy(balanceRevealed = !it.balanceRevealed) }
    }

    private fun showLoading() {
        _loadState.update { AgentHomeState.NoInternet }
    }

    private fun showError() {
        _loadState.update { AgentHomeState.Unauthorized }
    }

    private fun updateBalanceVisibility(visible: Boolean) {
        _homeContentState.update { it.copy(balanceRevealed = visible) }
    }

    /**
     * until may be null and is passed into the event unchanged.
     */
    private fun emitTimeSelected(instant: Instant?) {
        event.send(AgentWalletState.WalletLocked(instant))
    }
}
