/*
 * Connects session, app-status, locale and market-config use cases to the wallet UI. Construction
 * starts three collectors in viewModelScope. Market config updates are folded into walletState,
 * while inactivity signals and app statuses become one-off WalletAction events on actions. All
 * collectors stop when viewModelScope is cancelled.
 */
package com.lantevex.yassirfinancialservices.module.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import com.lantevex.yassirfinancialservices.domain.config.usecase.ObserveMarketConfigUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.SetLocaleUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.GetAppStatusFlowUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState
import com.lantevex.yassirfinancialservices.domain.user.usecase.ClearSessionUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.ObserveSessionUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MelrivoWalletViewModel(
    observeMarketConfig: ObserveMarketConfigUseCase,
    private val restartInactivityTimerUseCase: SaveSessionUseCase,
    private val cancelInactivityTimerUseCase: ClearSessionUseCase,
    private val userInactivityFlowUseCase: ObserveSessionUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val setLocaleUseCase: SetLocaleUseCase,
    private val getAppStatusFlowUseCase: GetAppStatusFlowUseCase,
) : ViewModel() {

    /**
     * Carries one-off events; only this class sends them, and the UI reads them through actions
     * rather than walletState.
     */
    private val actionEvents = EventChannel<WalletAction>()
    val actions: Flow<WalletAction> = actionEvents.asFlow()

    /**
     * Backing state, exposed read-only as walletState so only this class can change it.
     */
    private val _state = MutableStateFlow(MelrivoWalletState())
    val walletState: StateFlow<MelrivoWalletState> = _state.asStateFlow()

    /**
     * Each launchIn starts an independent collector, so the three observations run concurrently.
     */
    init {
        startObservingUserInactivity()
        startObservingAppStatus()
        observeMarketConfig.observeMarketConfig().onEach(::onMarketConfigUpdate).launchIn(viewModelScope)
    }

    private fun onMarketConfigUpdate(marketConfig: MarketConfig?) {
        // update swaps the copy in atomically, so concurrent updates are not lost; a null config
        // replaces any earlier one.
        _state.update {
            it.copy(marketConfig = marketConfig)
        }
    }

    fun cancelInactivityTimer() {
        // The clear is not awaited by the caller and is dropped if the view model is cleared
        // first.
        viewModelScope.launch {
            cancelInactivityTimerUseCase.clearSession()
        }
    }

    fun restartInactivityTimer(timeout: AppLifecycleState) {
        viewModelScope.launch {
            restartInactivityTimerUseCase(timeout)
        }
    }

    fun setLocale(locale: Locale){
        // Unlike the timer methods, this runs synchronously on the caller's thread.
        setLocaleUseCase.setLocale(locale)
    }

    private fun startObservingAppStatus() {
        getAppStatusFlowUseCase.observeAppStatus().onEach {
            actionEvents.send(event = WalletAction.HandleAppStatus(it))
        }.launchIn(viewModelScope)
    }

    private fun startObservingUserInactivity() {
        userInactivityFlowUseCase().onEach {
            // Logout completes before GoToLoginScreen is sent; if it throws, the event is skipped
            // and this collector ends.
            logOutUseCase()
            actionEvents.send(event = WalletAction.GoToLoginScreen)
        }.launchIn(viewModelScope)
    }
}
