/*
 * Drives the PIN login screen by loading the user's display name, submitting the entered PIN and
 * turning the result into screen state or one-shot events. When a PIN is filled, input is
 * disabled, the login use case runs and analytics are logged. The result then either becomes a
 * success or locked-wallet event, or is written into the PIN state as an error. Remote config is
 * refreshed afterwards whatever the result.
 */
package com.lantevex.yassirfinancialservices.screen.login.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.usecase.remote.RefreshRemoteConfigUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.model.AppLifecycleState
import com.lantevex.yassirfinancialservices.domain.user.usecase.AuthStatus
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.SaveSessionUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val getUserOnboardingDetailsUseCase: GetUserOnboardingDetailsUseCase,
    private val loginUseCase: LogInUseCase,
    private val restartInactivityTimerUseCase: SaveSessionUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
    private val refreshAppStatus: RefreshRemoteConfigUseCase,
    private val libScope: CoroutineScope
    ) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
    /**
     * Starts as Loading so the screen shows progress until the first name fetch finishes; on
     * success it holds the full name.
     */
    private val _loadingStateFlow = MutableStateFlow<UiState<String>>(UiState.Loading)
    val loadingStateFlow = _loadingStateFlow.asStateFlow()

    /**
     * Consolidated state container for the PIN screen.
     */
    private val _pinState = MutableStateFlow(LoginPinState())
    val pinStateFlow: StateFlow<LoginPinState> = _pinState.asStateFlow()

    /**
     * Navigation-type results go through this channel instead of pinStateFlow, so they are not
     * kept as persistent state.
     */
    private val _loginEvents = EventChannel<LoginState>()

    val loginEventFlow: Flow<LoginState> = _loginEvents.asFlow()

    init {
        fetchUserName()
    }

    /**
     * The name fetch starts from init, as soon as the ViewModel is created.
     */
    fun fetchUserName() = viewModelScope.launch {
        getUserOnboardingDetailsUseCase().onSuccess { userDetails ->
            _loadingStateFlow.value = UiState.Success(userDetails.userName.getFullName())
        }.onFailure {
            _loadingStateFlow.value = toLoadingError(it)
        }
    }

    /**
     * Callback for when all PIN digits have been entered.
     * Disables input, delegates AUTH to the use-case layer, then branches on the returned [AuthStatus].
     */
    fun onPinFilled(pinCode: String) {
        // Input stays disabled while the request runs, so a second PIN cannot be submitted; only
        // the error branch of handleOutcome turns it back on.
        _pinState.update { it.copy(inputEnabled = false) }

        viewModelScope.launch {
            val outcome = loginUseCase(pinCode)
            // Analytics are logged before the outcome is handled, and the refresh below runs after
            // it for every outcome.
            logOutcomeAnalytics(outcome)

            handleOutcome(outcome)
            // refresh the app status after every login attempt
            refreshAppStatus.refresh()
        }
    }

    private fun handleOutcome(restOutcome: AuthStatus) {
        when (restOutcome) {
            AuthStatus.Success -> {
                // Launched in libScope rather than viewModelScope, so the timer restart is not
                // cancelled when this ViewModel is cleared after navigating away.
                libScope.launch { restartInactivityTimerUseCase(AppLifecycleState.FOREGROUND) }
                _loginEvents.send(LoginState.LoginSuccess)
            }

            is AuthStatus.WalletLocked -> {
                _loginEvents.send(LoginState.WalletLocked(restOutcome.lockedUntil))
            }

            else -> {
                // Replaces the whole state, re-enabling input and setting the error: WrongPin(2)
                // gives WrongPinError(2), NoInternet gives NoInternetError, anything else gives
                // GenericError.
                _pinState.value =
                    LoginPinState(inputEnabled = true, error = LoginErrorMapper.mapToUiError(restOutcome))
            }
        }
    }

    /**
     * Logs an analytics event for a successful login or a wrong PIN,
     * choosing the event by the user's role.
     *
     * @param outcome The final sealed result from [LogInUseCase]
     */
    private fun logOutcomeAnalytics(outcome: AuthStatus) {
        // Success logs CustomerLogin(true) or AgentLogin(true) depending on role, WrongPin logs
        // the same with false, and any other outcome logs nothing.
        val isSuccess = outcome is AuthStatus.Success

        if (isSuccess || outcome is AuthStatus.WrongPin) {
            logAnalyticsEvent.trackByRole(
                { AnalyticsProcessor.CustomerLogin(isSuccess) },
                { AnalyticsProcessor.AgentLogin(isSuccess) }
            )
        }
    }

    /**
     * Clears the error from the PIN state.
     */
    fun disablePinInput() {
        // Only the error is reset; inputEnabled keeps its current value.
        _pinState.update { it.copy(error = null) }
    }

    /**
     * Retries fetching the user's display name.
     * Resets the loading state before delegating to [fetchUserName].
     */
    fun retryFetchUserName(){
        // Resetting to Loading first moves the screen off the failure view while the retry runs.
        _loadingStateFlow.value = UiState.Loading
        fetchUserName()
    }

    /**
     * Only ApiException.NoInternet maps to a no-internet error; any other throwable becomes a
     * generic failure.
     */
    private fun toLoadingError(throwable: Throwable): UiState.Failure =
        if (throwable is ApiException.NoInternet) UiState.Failure(ErrorType.NoInternetError)
        else UiState.Failure(ErrorType.GenericError)

}
