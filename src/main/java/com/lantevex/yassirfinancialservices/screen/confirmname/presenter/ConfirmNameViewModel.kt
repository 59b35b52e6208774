/*
 * Loads the user's onboarding details and publishes them to the confirm-name screen as a
 * ConfirmNameState. getName sets Loading, then runs the use case in viewModelScope. It stores
 * Success with the user name, or a Failure mapped from the thrown error, and the screen observes
 * state. Analytics calls are forwarded to the injected TrackAnalyticsUseCaseImpl through interface
 * delegation.
 */
package com.lantevex.yassirfinancialservices.screen.confirmname.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConfirmNameViewModel(
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Starts as Loading, so collectors get Loading before getName has run.
     */
    private val mutableState = MutableStateFlow<ConfirmNameState>(ConfirmNameState.Loading)
    val state: StateFlow<ConfirmNameState> = mutableState.asStateFlow()

    private val eventSource = EventChannel<Instant>()
    val eventFlow: Flow<Instant> = eventSource.asFlow()

    fun getName() {
        // Set before launching so that a retry after Failure drops back to Loading at once,
        // instead of showing the old error while the request runs.
        mutableState.value = ConfirmNameState.Loading
        viewModelScope.launch {
            getUserOnboardingDetails()
                .onSuccess { user ->
                    mutableState.value = ConfirmNameState.Success(name = user.userName)
                }
                .onFailure { error ->
                    mutableState.value = error.toFailure()
                }
        }
    }

    /**
     * Only ApiException.NoInternet gets its own error type; any other throwable becomes
     * GenericError.
     */
    private fun Throwable.toFailure(): ConfirmNameState.Failure = when (this) {
        is ApiException.NoInternet -> ConfirmNameState.Failure(error = ErrorType.NoInternetError)
        else -> ConfirmNameState.Failure(error = ErrorType.GenericError)
    }
}
