/*
 * Drives an add-contact screen. It validates the typed national number on each change and, on
 * Next, parses it, rejects the user's own number and looks up the recipient's wallet. Screen data
 * lives in one MutableStateFlow exposed read-only as state, while one-shot outcomes such as
 * navigation, a wallet lock, unauthorized access or sharing an invite link go out through an
 * EventChannel as events. onNextClicked turns progress on and Next off first, and each outcome it
 * handles turns them back.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.usecase.InvitationLink
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.IsPhoneOwnedByWalletOwner
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ParsePhoneNumberUseCase
import com.lantevex.yassirfinancialservices.domain.phone.usecase.ValidatePhoneNumberUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.WalletResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UnauthorizedError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Delegating TrackAnalyticsUseCase to logAnalyticsEvent means the bare track calls in this class
 * run on that instance.
 */
class AddContactViewModel(
    private val isValidNationalNumber: ValidatePhoneNumberUseCase,
    private val convertNationalToPhoneNumber: ParsePhoneNumberUseCase,
    private val getUserDetailsByPhone: GetUserDetailsByPhoneUseCase,
    private val isPhoneOwnedByWalletOwner: IsPhoneOwnedByWalletOwner,
    private val getInvitationLink: InvitationLink,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl,
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    private val mutableState = MutableStateFlow(AddContactState())
    val state: StateFlow<AddContactState> = mutableState.asStateFlow()

    private val eventChannel = EventChannel<AddContactEffect>()
    val events: Flow<AddContactEffect> = eventChannel.asFlow()

    /**
     * The state update runs before the coroutine is launched, so progress shows and Next is
     * disabled before any parsing or network call starts.
     */
    fun onNextClicked() {
        with(mutableState) {
            update {
                it.copy(
                    showProgressIndicator = true,
                    nextEnabled = false
                )
            }

            viewModelScope.launch {
                // value is the state flow's current value via the with receiver, so the number
                // parsed is whatever the last onPhoneNumberChanged stored.
                var phoneNumber = convertNationalToPhoneNumber.parsePhoneNumber(value.number)

                if (phoneNumber.isFailure) {
                    setErrorState(InvalidNumber)
                    return@launch
                }

                // A null here means unwrapNetworkResult already emitted an effect or set an error
                // state for the failure, so the coroutine only has to stop.
                val isSend2Self = unwrapNetworkResult(
                    isPhoneOwnedByWalletOwner(phoneNumber.getOrThrow())
                ) ?: return@launch

                if (isSend2Self) {
                    setErrorState(CannotSendMoneyToYourself)
                    return@launch
                }

                // Success, WalletLocked and Unauthorized hand off through an effect and only clear
                // progress, leaving any earlier error in state. The remaining branches show an
                // error on the screen instead.
                when (val result = getUserDetailsByPhone(phoneNumber.getOrThrow())) {
                    is WalletResult.Success -> {
                        eventChannel.send(AddContactEffect.GoToP2P(result.data))
                        setErrorFlag()
                    }

                    is WalletResult.WalletLocked -> {
                        eventChannel.send(AddContactEffect.WalletLocked(result.until))
                        setErrorFlag()
                    }

                    WalletResult.Unauthorized -> {
                        eventChannel.send(AddContactEffect.Unauthorized)
                        setErrorFlag()
                    }

                    WalletResult.NotWalletUser -> {
                        track(AnalyticsProcessor.NoWalletP2P)
                        setErrorState(NotAWalletUser)
                    }

                    WalletResult.InternationalNumber -> {
                        setErrorState(InternationalNumber)
                    }

                    WalletResult.NoInternetConnection -> {
                        setErrorState(ErrorType.NoInternetError)
                    }

                    is WalletResult.UnknownFailure -> {
                        setErrorState(ErrorType.GenericError)
                    }
                }
            }
        }
    }

    /**
     * It is an extension on the state flow so it can be called bare inside with(mutableState). An
     * error is always paired with re-enabled Next and hidden progress, letting the user retry.
     */
    private fun MutableStateFlow<AddContactState>.setErrorState(error: UiError) =
        update {
            it.copy(
                showProgressIndicator = false,
                nextEnabled = true,
                error = error
            )
        }

    /**
     * nextEnabled is recomputed from the validator on each change, so typing after an error can
     * disable Next again until the number is valid.
     */
    fun onPhoneNumberChanged(number: String) {
        with(mutableState) {
            viewModelScope.launch {
                update {
                    it.copy(
                        number = number,
                        nextEnabled = isValidNationalNumber.isValidPhoneNumber(number)
                    )
                }
            }
        }
    }

    fun onInviteClick() {
        track(AnalyticsProcessor.CustomerSendInviteContactP2PClick)
        // The link is read from getInvitationLink at click time, not cached in state.
        eventChannel.send(AddContactEffect.ShareInvitationLink(getInvitationLink.invitationLink))
    }

    /**
     * Unlike setErrorState, this sets no error, so it is used where an effect already tells the UI
     * what happened.
     */
    private fun setErrorFlag() =
        mutableState.update {
            it.copy(
                showProgressIndicator = false,
                nextEnabled = true,
            )
        }

    // Returns the success value; any other result emits its effect or error state and yields null.
    private fun <T : Any> unwrapNetworkResult(result: ApiResult<T>): T? {
        // Only the Success branch assigns value, so every other branch falls through to return
        // null after its side effect.
        var value: T? = null
        when (result) {
            is ApiResult.Success -> {
                value = result.value
            }

            is ApiResult.WalletLocked -> {
                // A wallet lock goes out as an effect carrying until rather than as an error in
                // state, matching the WalletLocked case in onNextClicked.
                val until = result.until
                eventChannel.send(AddContactEffect.WalletLocked(until))
                setErrorFlag()
            }

            is ApiResult.NoInternet -> {
                mutableState.setErrorState(ErrorType.NoInternetError)
            }

            is ApiResult.GenericError -> {
                result.throwable
                mutableState.setErrorState(ErrorType.GenericError)
            }

            is ApiResult.Unauthorized -> {
                mutableState.setErrorState(UnauthorizedError)
            }
        }

        return value
    }
}
