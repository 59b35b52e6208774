/*
 * Loads the user's phone number for the confirm screen and exposes the outcome as a state flow.
 * getPhoneNumber resets the state to Loading, then runs the onboarding-details use case in
 * viewModelScope. It maps the returned Result either to Success with the phone number or to the
 * Failure chosen by mapErrorToFailureState. Analytics calls are delegated to the injected
 * TrackAnalyticsUseCaseImpl, so callers can track events on this view model directly.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserOnboardingDetailsUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.Instant

internal class ConfirmPhoneNumberViewModel(
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(),
    TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * The state starts at Loading, so observers see the loading state even before getPhoneNumber
     * is first called.
     */
    private val mutableState = MutableStateFlow<ConfirmPhoneNumberState>(ConfirmPhoneNumberState.Loading)
    val state: StateFlow<ConfirmPhoneNumberState> = mutableState.asStateFlow()

    private val instantEvents = EventChannel<Instant>()

    val eventFlow: Flow<Instant> = instantEvents.asFlow()

    fun getPhoneNumber() {
        // This is set synchronously before launching, so a retry after a Failure shows Loading at
        // once instead of keeping the old error.
        mutableState.value = ConfirmPhoneNumberState.Loading
        viewModelScope.launch {
            mutableState.value =
                getUserOnboardingDetails
                    .invoke()
                    .fold(
                        onSuccess = { result ->
                            ConfirmPhoneNumberState.Success(phone = result.phoneNumber)
                        },
                        onFailure = { throwable -> mapErrorToFailureState(throwable) },
                    )
        }
    }

    /**
     * Only ApiException.NoInternet gets its own error. Every other throwable, including other
     * ApiException kinds, falls back to the generic error.
     */
    private fun mapErrorToFailureState(throwable: Throwable): ConfirmPhoneNumberState.Failure =
        when (throwable) {
            is ApiException.NoInternet ->
                ConfirmPhoneNumberState.Failure(
                    error = ErrorType.NoInternetError,
                )

            else ->
                ConfirmPhoneNumberState.Failure(
                    error = ErrorType.GenericError,
                )
        }
}
