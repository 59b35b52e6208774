/*
 * Drives the start screen's startup sequence: update the market config, register the currency,
 * then check whether a wallet exists and emit a navigation event. Progress and failures flow to
 * the UI through uiStateFlow, while navigation is sent as a one-shot event through the event
 * channel. Each network step resets the state to Loading before launching in viewModelScope. A
 * failure stops the sequence at that step with a state naming which step failed.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.CurrencyRegistrar
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StartViewModel(
    private val saveFlowType: SetFlowTypeUseCase,
    private val updateMarketConfig: UpdateMarketConfigUseCase,
    private val isWalletCreated: IsWalletCreatedUseCase,
    private val updateCurrencyConfig: CurrencyRegistrar,
    private val getFlowType: GetFlowTypeUseCase,
) : ViewModel() {

    private val uiState = MutableStateFlow<StartUiState>(StartUiState.Loading)
    val uiStateFlow: StateFlow<StartUiState> = uiState.asStateFlow()
    private val eventChannel = EventChannel<StartEvent>()
    val events = eventChannel.asFlow()


    /**
     * The flow type is saved before the sequence starts because handleWalletCheckResult reads it
     * back through getFlowType.
     */
    fun onFlowTypeSelected(flowType: FlowType) {
        saveFlowType.setFlowType(flowType)
        updateMarketConfigAndCheckWallet()
    }

    /**
     * Runs the whole sequence from the market config update; on success it chains into currency
     * registration and the wallet check.
     */
    fun updateMarketConfigAndCheckWallet() {
        uiState.update { StartUiState.Loading }
        viewModelScope.launch {
            updateMarketConfig()
                .onSuccess {
                    onMarketConfigSaved()
                }
                .onFailure {
                    handleMarketConfigError(it)
                }
        }
    }

    /**
     * Currency registration happens only after the market config update succeeds and before the
     * wallet check.
     */
    private fun onMarketConfigSaved() {
        updateCurrencyConfig.registerCurrency()
        checkIfWalletExists()
    }

    /**
     * Can be called on its own, skipping the market config update. On success it emits a
     * navigation event and leaves the state at Loading.
     */
    fun checkIfWalletExists() {
        uiState.update { StartUiState.Loading }
        viewModelScope.launch {
            isWalletCreated()
                .onSuccess { isWalletCreated ->
                    handleWalletCheckResult(isWalletCreated)
                }.onFailure { error ->
                    handleWalletCheckError(error)
                }
        }
    }

    private fun handleMarketConfigError(error: Throwable) {
        // Only ApiException.NoInternet maps to the no-internet error; any other throwable becomes
        // GenericError.
        uiState.value = when (error) {
            ApiException.NoInternet -> StartUiState.MarketConfigUpdateFailure(ErrorType.NoInternetError)
            else -> StartUiState.MarketConfigUpdateFailure(ErrorType.GenericError)
        }
    }

    private fun handleWalletCheckError(error: Throwable) {
        uiState.value = when (error) {
            ApiException.NoInternet -> StartUiState.WalletFetchingFailure(ErrorType.NoInternetError)
            else -> StartUiState.WalletFetchingFailure(ErrorType.GenericError)
        }
    }

    /**
     * An existing wallet always routes to login. Otherwise the saved flow type decides: Customer
     * and Agent go to PIN creation, and Driver goes to onboarding. For example, no wallet with
     * FlowType.Driver sends GoToOnboarding.
     */
    private fun handleWalletCheckResult(walletCreated: Boolean) {
        if (walletCreated)
            eventChannel.send(StartEvent.GoToLogin)
        else {
            val flowType = getFlowType()
            when (flowType) {
                FlowType.Customer, FlowType.Agent -> eventChannel.send(StartEvent.GoToCreatePinCode)
                FlowType.Driver -> eventChannel.send(StartEvent.GoToOnboarding)
            }
        }
    }
}
