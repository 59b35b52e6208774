/*
 * Runs a two-step pin entry: the first submission is checked by the validator, and the second must
 * match it exactly. A matched pin then creates a wallet, resets an existing pin, or sets a pin and
 * logs in. Which path runs depends on the flow type, on whether the user already has a pin, and on
 * whether a phone number argument was passed. Validation failures, progress and request errors go
 * to the state flow. Navigation and the confirm-screen analytics request go out as one-shot
 * events.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.common.utils.locale.nowFormatted
import com.lantevex.yassirfinancialservices.common.validation.base.Invalid
import com.lantevex.yassirfinancialservices.common.validation.base.causesText
import com.lantevex.yassirfinancialservices.common.validation.pin.PinValidator
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.AuthStatus
import com.lantevex.yassirfinancialservices.domain.user.usecase.ClearUserDataUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.CreateWalletUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.HasPinUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.LogInUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.ResetPinUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.SetPinResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.SetUserPinUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType.GenericError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType.NoInternetError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The class implements TrackAnalyticsUseCase by delegating to logAnalyticsEvent, so the
 * unqualified track and trackByRole calls below run on that instance.
 */
class CreatePinViewModel(
    savedStateHandle: SavedStateHandle,
    private val pinCodeValidator: PinValidator,
    private val createUserWallet: CreateWalletUseCase,
    private val resetPin: ResetPinUseCase,
    private val isMigratedUser: HasPinUseCase,
    private val deleteMigration: ClearUserDataUseCase,
    private val setUserPin: SetUserPinUseCase,
    private val loginUseCase: LogInUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
    private val getFlowType: GetFlowTypeUseCase,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    // Present only when the pin is being reset; null means a new wallet is created.
    private val phoneNumber =
        Destination.CreatePinCode.OTP_ID_ARG.readFromHandle(savedStateHandle)?.value

    /**
     * The state starts as Idle. A Failure stays until resetState or the next submission replaces
     * it.
     */
    private val _state = MutableStateFlow<CreatePinCodeState>(CreatePinCodeState.Idle)
    val state = _state.asStateFlow()

    /**
     * Events carry navigation and analytics requests that should be handled once, kept apart from
     * the state the UI renders.
     */
    private val _events = EventChannel<CreatePinCodeEffect>()
    val events = _events.asFlow()

    /**
     * deleteMigration runs whenever the ViewModel is cleared, whether or not a pin was ever
     * created.
     */
    override fun onCleared() {
        super.onCleared()
        deleteMigration()
    }

    private fun logFlowEvents() {
        // The first lambda is named for customers. The second, passed by position, gives the agent
        // registration event.
        trackByRole(
            onCustomer = { AnalyticsProcessor.CustomerRegistrationSuccess },
            { AnalyticsProcessor.AgentRegistrationSuccess },
        )
    }

    /**
     * State moves to PinCodeConfirmed before the coroutine runs, so the UI sees the match before
     * any request finishes. Customer and Driver flows take setPin only when hasPin is true. Agent
     * flows always go through submitPin.
     */
    private fun validateConfirmedPinCode(firstPin: String, confirmedPin: String, deviceId: String) {
        if (firstPin == confirmedPin) {
            _state.update { CreatePinCodeState.PinCodeConfirmed(confirmedPin) }
            viewModelScope.launch {
                when (getFlowType()) {
                    FlowType.Customer, FlowType.Driver -> {
                        // Any result other than true, including a null one, takes the submitPin
                        // path.
                        if (isMigratedUser.hasPin() == true) {
                            setPin(confirmedPin)
                        } else {
                            submitPin(confirmedPin, deviceId)
                        }
                    }
                    FlowType.Agent -> {
                        submitPin(confirmedPin, deviceId)
                    }
                }
            }
        } else {
            // The first pin is no longer held in state after this. For example, "1234" then "1243"
            // gives Failure, and if the caller passes that Failure back, the next entry is
            // validated as a new first pin.
            _state.update { CreatePinCodeState.Failure(NotMatchingPinError) }
        }
    }


    /**
     * On a valid result, the analytics event is sent before the state becomes ValidPinCode. The
     * state stores the validator's value, not the raw input.
     */
    private fun validatePinCode(pinCode: String) = viewModelScope.launch {
        when (val result = pinCodeValidator.validate(pinCode)) {
            is Invalid -> {
                _state.value =
                    CreatePinCodeState.Failure(InvalidPinError(reason = result.causesText()))
            }

            else -> {
                _events.send(CreatePinCodeEffect.LogConfirmPinAnalyticsScreen)
                _state.value = CreatePinCodeState.ValidPinCode(result.value)
            }
        }
    }

    /**
     * Each CreateWalletResult branch either sets a Failure or finishes with a navigation event.
     */
    private suspend fun createWallet(pinCode: String, deviceId: String) {
        when (val wallet = createUserWallet(pinCode)) {

            CreateWalletResult.NoInternet -> {
                _state.update { CreatePinCodeState.Failure(NoInternetError) }
            }

            CreateWalletResult.GeneralError -> _state.update {
                CreatePinCodeState.Failure(GenericError)
            }

            is CreateWalletResult.WalletCreated -> {
                logFlowEvents()
                // The phone value is countryCode followed directly by nationalNumber, with no
                // separator. A missing country is logged as the text "nil".
                track(
                    AnalyticsProcessor.WalletCreatePin(
                        deviceId = deviceId,
                        phoneNumber = wallet.value.phoneNumber.parts.countryCode + wallet.value.phoneNumber.parts.nationalNumber,
                        firstName = wallet.value.userName.firstName,
                        lastNameString = wallet.value.userName.lastName,
                        date = nowFormatted(),
                        country = wallet.value.country ?: "nil"
                    )
                )
                // The flow type is read again here, not passed in. Customers go home, while agents
                // and drivers see the congratulations screen.
                when (getFlowType()) {
                    FlowType.Customer -> _events.send(CreatePinCodeEffect.GoToHome)
                    FlowType.Agent, FlowType.Driver -> _events.send(CreatePinCodeEffect.GoToCongratulations)
                }
            }
        }
    }


    private suspend fun resetPin(pinCode: String) {
        // submitPin only calls this when phoneNumber is non-null. If it were null, nothing would
        // happen and the state would stay PinCodeConfirmed.
        val phone = phoneNumber ?: return
        // This two-argument call resolves to the resetPin use case, not to this one-argument
        // function.
        when (resetPin(phone, pinCode)) {
            ResetPinResult.Success -> _events.send(CreatePinCodeEffect.GoToPinChanged)

            ResetPinResult.NoInternet -> {
                _state.update { CreatePinCodeState.Failure(NoInternetError) }
            }

            ResetPinResult.GeneralError -> _state.update {
                CreatePinCodeState.Failure(GenericError)
            }

            ResetPinResult.PinSameAsCurrent -> _state.update {
                CreatePinCodeState.Failure(SameAsCurrentPinError)
            }

            ResetPinResult.Unauthorized -> {
                _state.update {
                    CreatePinCodeState.Failure(UnauthorizedError)
                }
            }
        }
    }


    /**
     * After the pin is stored, the same pin is used to log in. Only a successful login navigates
     * home. NoInternet shows its own error, and every other status shows the generic error.
     */
    private suspend fun setPin(pinCode: String) {
        when (setUserPin.setPin(pinCode)) {
            is SetPinResult.PinSet -> {
                when (loginUseCase(pinCode)) {
                    AuthStatus.Success -> _events.send(CreatePinCodeEffect.GoToHome)

                    AuthStatus.NoInternet -> {
                        _state.update { CreatePinCodeState.Failure(NoInternetError) }
                    }

                    else -> {
                        _state.update { CreatePinCodeState.Failure(GenericError) }
                    }
                }
            }

            SetPinResult.NoInternet -> {
                _state.update { CreatePinCodeState.Failure(NoInternetError) }
            }

            SetPinResult.GeneralError -> _state.update {
                CreatePinCodeState.Failure(GenericError)
            }
        }
    }

    /**
     * A phone number argument means a pin reset. Its absence means a new wallet.
     */
    private suspend fun submitPin(pinCode: String, deviceId: String) {
        if (phoneNumber == null) {
            createWallet(pinCode, deviceId)
        } else {
            resetPin(pinCode)
        }
    }


    /**
     * Going back to Idle makes the next submission count as a first pin again.
     */
    fun resetState() {
        viewModelScope.launch { _state.value = CreatePinCodeState.Idle }
    }

    /**
     * The step is decided from the state the caller passes in, not from _state. Passing a
     * ValidPinCode makes this entry the confirmation. Any other state restarts validation.
     */
    fun onPinSubmitted(currentState: CreatePinCodeState, pinCode: String, deviceId: String) {
        if (currentState is CreatePinCodeState.ValidPinCode) {
            validateConfirmedPinCode(currentState.pin, pinCode, deviceId)
        } else {
            validatePinCode(pinCode)
        }
    }
}
