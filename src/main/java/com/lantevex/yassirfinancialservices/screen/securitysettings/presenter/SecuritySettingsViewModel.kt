/*
 * Keeps the security settings screen state in a StateFlow that follows the balance-visibility use
 * case's observed flow. Each value that flow emits is copied into the state by
 * updateBalanceVisibility. toggleBalanceVisibility never writes the state itself: it stores the
 * inverse of the current value through the setter use case, and the state changes only when the
 * observed flow emits it. Analytics calls are delegated to the injected tracker.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.settings.usecase.GetBalanceVisibilityUseCase
import com.lantevex.yassirfinancialservices.domain.settings.usecase.SetDefaultBalanceVisibilityUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SecuritySettingsViewModel(
    getBalanceRevealedByDefaultFlow: GetBalanceVisibilityUseCase,
    private val setDefaultBalanceVisibility: SetDefaultBalanceVisibilityUseCase,
    logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) :
    ViewModel(),
    TrackAnalyticsUseCase by logAnalyticsEvent {
    /**
     * Shows the balance as revealed until the observed flow emits its first value.
     */
    private val mutableState = MutableStateFlow(SecuritySettingsState())

    /** Public read-only view of the UI state. */
    val state: StateFlow<SecuritySettingsState> = mutableState.asStateFlow()

    /** Persists the inverted balance visibility; the state follows through the observed flow. */
    fun toggleBalanceVisibility() =
        viewModelScope.launch {
            val currentState = mutableState.value.isBalanceRevealed
            setDefaultBalanceVisibility(visible = !currentState)
        }

    fun updateBalanceVisibility(isRevealed: Boolean) {
        mutableState.value = mutableState.value.copy(isBalanceRevealed = isRevealed)
    }

    init {
        // The subscription runs in viewModelScope, so it stops when the ViewModel is cleared.
        getBalanceRevealedByDefaultFlow.observe().onEach(::updateBalanceVisibility).launchIn(viewModelScope)
    }
}
