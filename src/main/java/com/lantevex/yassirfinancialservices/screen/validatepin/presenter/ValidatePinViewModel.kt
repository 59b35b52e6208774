/*
 * Checks the PIN a user typed through ValidateUserPinUseCase and turns the outcome into screen
 * state or one-off effects. The screen reads state for input enabling and errors, and collects
 * events for navigation. onPinFilled disables input, runs the check in viewModelScope, then either
 * sends an effect or re-enables input with a mapped error. Analytics calls are delegated to the
 * injected tracker through Kotlin interface delegation.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.user.model.PinValidationResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.ValidateUserPinUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.WrongPinError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel that validates the current PIN before allowing PIN changes.
 *
 * Emits effects for PIN change navigation, re-authentication, and wallet lock handling.
 */
class ValidatePinViewModel(
    private val validateUserPin: ValidateUserPinUseCase,
    logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
    /**
     * Starts enabled with no error, and only this class writes to it.
     */
    private val stateFlow = MutableStateFlow(ValidatePinState())
    val state: StateFlow<ValidatePinState> = stateFlow.asStateFlow()

    /**
     * Effects go through EventChannel instead of state, so they are not kept in ValidatePinState.
     */
    private val eventChannel = EventChannel<ValidatePinEffect>()
    val events: Flow<ValidatePinEffect> = eventChannel.asFlow()

    /** Maps wallet result errors to UI error models. */
    private fun PinValidationResult.toErrorModel(): UiError {
        // WrongPin carries its retriesLeft into WrongPinError, and every result that is neither
        // WrongPin nor NoInternet becomes GenericError.
        return if (this is PinValidationResult.WrongPin) {
            WrongPinError(this.retriesLeft)
        } else if (this is PinValidationResult.NoInternet) {
            ErrorType.NoInternetError
        } else {
            ErrorType.GenericError
        }
    }

    /**
     * Validates the user-entered [value] and emits state updates or navigation effects.
     */
    fun onPinFilled(value: String) {
        // Input is disabled before the async check so the screen can block another entry while it
        // runs; Success and WalletLocked leave it disabled.
        stateFlow.update { it.copy(isEnabled = false) }

        viewModelScope.launch {
            val result = validateUserPin(value)
            when (result) {
                PinValidationResult.Success -> eventChannel.send(ValidatePinEffect.GoToChangePin(value))

                is PinValidationResult.WalletLocked -> eventChannel.send(
                    ValidatePinEffect.GoToWalletLocked(
                        result.lockedUntil
                    )
                )

                PinValidationResult.Unauthorized -> {
                    stateFlow.update {
                        it.copy(isEnabled = true, error = null)
                    }
                    eventChannel.send(ValidatePinEffect.Unauthorized)
                }

                else -> stateFlow.update {
                    // Reached for every result other than Success, WalletLocked and Unauthorized;
                    // for example, WrongPin with retriesLeft 2 shows WrongPinError(2).
                    it.copy(isEnabled = true, error = result.toErrorModel())
                }
            }
        }
    }

    /** Clears any existing error state. */
    fun disable() {
        // Leaves isEnabled unchanged and resets only the error.
        stateFlow.update { it.copy(error = null) }
    }
}
