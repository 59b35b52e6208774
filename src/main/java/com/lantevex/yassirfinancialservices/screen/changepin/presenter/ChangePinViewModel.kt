package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.validation.base.Invalid as InvalidResult
import com.lantevex.yassirfinancialservices.common.validation.base.Valid as ValidResult
import com.lantevex.yassirfinancialservices.common.validation.base.causesText
import com.lantevex.yassirfinancialservices.common.validation.pin.PinValidator
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.user.model.PinChangeResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.ChangeUserPinUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType.GenericError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType.NoInternetError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel that drives the Change PIN flow.
 *
 * Manages two phases:
 * 1. **New PIN entry** — validates the new PIN against [PinValidator::validate] and checks
 *    that it differs from the current PIN.
 * 2. **Confirmation** — verifies the confirmed PIN matches the first entry, then calls
 *    [changeUserPin] to persist the change.
 *
 * @property pinCodeValidator Validates the new PIN.
 * @property changeUserPin Use case invoked on confirmation to persist the new PIN.
 */
class ChangePinViewModel(
    savedStateHandle: SavedStateHandle,
    private val pinCodeValidator: PinValidator,
    private val changeUserPin: ChangeUserPinUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * The current PIN read from the navigation arguments in the [SavedStateHandle].
     * Passed as the current PIN to [changeUserPin] during confirmation.
     */
    private val savedPin = Destination.ChangePin.CURRENT_PIN_ARG.readFromHandle(savedStateHandle = savedStateHandle)

    /**
     * Starts with an empty newPin, so the first keypad entry goes to the new-PIN phase.
     */
    private val _state = MutableStateFlow(ChangePinState())

    /** Observable [ChangePinState] exposed to the UI layer. */
    val state = _state.asStateFlow()

    /**
     * Navigation outcomes are sent here instead of being stored in state, so they are not part of
     * the replayed state.
     */
    private val events = EventChannel<ChangePinEvent>()

    /** One-shot [ChangePinEvent] stream consumed by the UI layer. */
    val eventFlow = events.asFlow()

    /**
     * Called when the user fills in the confirmation PIN.
     *
     * If the confirmation matches the stored new PIN, triggers [updatePin].
     * Otherwise surfaces [NotMatching] and resets [ChangePinState.newPin].
     *
     * @param pin The confirmation PIN entered by the user.
     */
    fun onConfirmNewPinFilled(pin: String) {
        // newPin is non-empty only after a valid first entry, so a match means the confirmed PIN
        // passed validation.
        if (_state.value.newPin == pin) {
            // Runs in viewModelScope so the change request is cancelled if the ViewModel is
            // cleared.
            viewModelScope.launch {
                updatePin(
                    currentUserPin = savedPin,
                    userPin = pin,
                )
            }
        } else {
            // Clearing newPin sends the next keypad entry back to the new-PIN phase, so the user
            // must pick the PIN again.
            _state.update { it.copy(newPin = "", error = NotMatching) }
        }
    }

    /**
     * Called when the user fills in the new PIN.
     *
     * Validates the PIN with [PinValidator] and rejects it if it is identical to the
     * current PIN. On success, stores the PIN in [ChangePinState.newPin] and clears
     * the keypad.
     *
     * @param pin The new PIN entered by the user.
     */
    fun onNewPinFilled(pin: String) {
        _state.update {
            when {
                // Checked before format validation. It replaces the whole state, so any earlier
                // newPin, loading flag or clearCode is dropped.
                pin == savedPin -> ChangePinState(error = CurrentSameAsNew)

                else -> with(pinCodeValidator.validate(pin)) {
                    // An invalid result keeps newPin empty, so the next entry is still treated as
                    // a new PIN.
                    when (this) {
                        is InvalidResult -> it.copy(
                            error = com.lantevex.yassirfinancialservices.screen.changepin.presenter.Invalid(
                                reason = causesText(),
                            ),
                        )

                        is ValidResult -> it.copy(
                            newPin = pin,
                            clearCode = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Unified PIN-pad callback that routes to [onNewPinFilled] or [onConfirmNewPinFilled]
     * based on whether the new PIN has already been captured.
     *
     * @param pin The digits entered on the keypad.
     */
    fun onPinEntered(pin: String) {
        // Routing depends only on newPin: empty means the first entry, and anything else is the
        // confirmation.
        if (_state.value.newPin.isEmpty()) {
            onNewPinFilled(pin)
        } else {
            onConfirmNewPinFilled(pin)
        }
    }

    /**
     * Clears transient UI feedback (keypad reset flag and error).
     */
    fun clearTransientState() {
        // Resetting clearCode matters because StateFlow skips equal values. If it were left true,
        // the next clearCode = true would not emit a change.
        _state.update {
            it.copy(clearCode = false, error = null)
        }
    }

    /**
     * Shows the loading state, calls [changeUserPin] with both PINs and routes the result:
     * - Changed → emits [ChangePinEvent.GoToConfirmation].
     * - WalletLocked → emits [ChangePinEvent.WalletLocked].
     * - Unauthorized → resets the keypad and emits [ChangePinEvent.Unauthorized].
     * - Any other result → replaces the state with the matching error.
     *
     * @param currentUserPin The current PIN.
     * @param userPin The new PIN to be set.
     */
    private suspend fun updatePin(currentUserPin: String, userPin: String) {
        // clearCode is reset here so that a later true from the Unauthorized branch is seen as a
        // change.
        _state.update { it.copy(clearCode = false, isLoading = true) }
        when (val result = changeUserPin(currentPinCode = currentUserPin, newPinCode = userPin)) {
            PinChangeResult.Changed -> events.send(ChangePinEvent.GoToConfirmation)
            is PinChangeResult.WalletLocked -> events.send(ChangePinEvent.WalletLocked(result.until))
            PinChangeResult.Unauthorized -> {
                // Reset the keypad and loading flag before signalling the unauthorized session.
                _state.update { it.copy(clearCode = true, isLoading = false, error = null) }
                events.send(ChangePinEvent.Unauthorized)
            }

            // Error results replace the state with defaults, which also clears newPin and
            // isLoading and restarts the flow at the new-PIN step.
            PinChangeResult.IncorrectCurrentPin -> _state.update { ChangePinState(error = CurrentInvalid) }
            PinChangeResult.CurrentPinSameAsNew -> _state.update { ChangePinState(error = CurrentSameAsNew) }
            PinChangeResult.NoInternetConnection -> _state.update { ChangePinState(error = NoInternetError) }
            PinChangeResult.GeneralError -> _state.update { ChangePinState(error = GenericError) }
        }
    }
}
