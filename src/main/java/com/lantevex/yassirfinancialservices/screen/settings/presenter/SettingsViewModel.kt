/*
 * Drives the settings screen: it loads the user's details on creation and can log the agent out,
 * reporting each outcome as a UiState in one StateFlow. Both operations share that flow, so a
 * logout result replaces the loaded details and vice versa. A wallet-locked result is sent as a
 * one-off effect on a separate event flow instead of a state change. The isLoggingOut flag
 * remembers which operation last ran, so refresh retries that one after a failure.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogOutAgentUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements TrackAnalyticsUseCase by delegating every call to the injected logAnalyticsEvent, so
 * callers can track analytics on the view model directly.
 */
class SettingsViewModel(
    private val getUserDetails: GetUserDetailsUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
    private val logOutAgentUseCase: LogOutAgentUseCase
) : ViewModel(),
    TrackAnalyticsUseCase by logAnalyticsEvent {
    /**
     * Starts as Loading, matching the fetch launched from init.
     */
    private val _userDetailsState = MutableStateFlow<UiState<SettingsState>>(UiState.Loading)
    val userDetailsFlow: StateFlow<UiState<SettingsState>> = _userDetailsState.asStateFlow()

    private val _events = EventChannel<SettingsEffect>()
     val eventFlow: Flow<SettingsEffect> = _events.asFlow()
    /**
     * True once a logout has begun and false once a fetch has begun; only refresh reads it.
     */
    private val isLoggingOut = MutableStateFlow(false)

    init {
        fetchUserDetails()
    }

    fun fetchUserDetails() {
        // Set synchronously before launching so the screen shows loading at once, including when
        // retrying from a Failure.
        _userDetailsState.value = UiState.Loading
        viewModelScope.launch {
            isLoggingOut.value = false
            when (val apiResult = getUserDetails()) {
                is ApiResult.Success -> {
                    _userDetailsState.value = UiState.Success(
                        SettingsState(userDetails = apiResult.value, loggedOut = false)
                    )
                }

                is ApiResult.GenericError -> {
                    _userDetailsState.value = UiState.Failure(ErrorType.GenericError)
                }

                is ApiResult.NoInternet -> {
                    _userDetailsState.value = UiState.Failure(ErrorType.NoInternetError)
                }

                is ApiResult.Unauthorized -> {
                    _userDetailsState.value = UiState.Failure(UnauthorizedError)

                }

                is ApiResult.WalletLocked -> {
                    // Sent as an effect so the screen can react once; until may be null.
                    _events.send(SettingsEffect.WalletLocked(apiResult.until))
                    // The UI state is left as it is (loading).
                }
            }
        }
    }

    /**
     * Logs out the agent and updates the UI state accordingly.
     * Sets loading state during operation and handles different result outcomes.
     */
    fun logoutAgent() {
        // Loading replaces any shown user details while the logout runs; on success the details
        // are cleared to null with loggedOut true.
        _userDetailsState.value = UiState.Loading
        viewModelScope.launch {
            isLoggingOut.value = true
            when (val apiResult = logOutAgentUseCase.logOutAgent()) {
                is ApiResult.Success -> {
                    _userDetailsState.value = UiState.Success(
                        SettingsState(userDetails = null, loggedOut = true)
                    )
                }

                is ApiResult.GenericError -> {
                    _userDetailsState.value = UiState.Failure(com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType.GenericError)
                }

                is ApiResult.NoInternet -> {
                    _userDetailsState.value = UiState.Failure(com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType.NoInternetError)
                }

                is ApiResult.Unauthorized -> {
                    _userDetailsState.value = UiState.Failure(UnauthorizedError)
                }

                is ApiResult.WalletLocked -> {
                    _events.send(SettingsEffect.WalletLocked(apiResult.until))
                    // The UI state is left as it is (loading).
                }
            }
        }
    }

    /**
     * Refreshes the current operation based on logout status.
     * Calls logoutAgent if logging out, otherwise fetches user details.
     */
    fun refresh() {
        // For example, a logout that failed with NoInternet leaves isLoggingOut true, so refresh
        // calls logoutAgent again; once a fetch starts the flag is reset, so refresh fetches.
        if (isLoggingOut.value) {
            logoutAgent()
        } else fetchUserDetails()
    }
}
