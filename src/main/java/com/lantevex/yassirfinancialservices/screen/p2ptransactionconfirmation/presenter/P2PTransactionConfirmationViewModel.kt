/*
 * Looks up the recipient of a P2P transfer by phone number and exposes the outcome as screen state
 * and one-off effects. fetchRecipientDetails resets uiState to Loading, then calls the lookup use
 * case in viewModelScope and moves the state to Idle with the name or to Failure with a mapped
 * error. A locked wallet is sent through effectChannel instead and reaches collectors of
 * effectFlow. Analytics calls are forwarded to the injected tracking implementation by interface
 * delegation.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.WalletResult
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsByPhoneUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class P2PTransactionConfirmationViewModel(
    private val getUserDetailsByPhone: GetUserDetailsByPhoneUseCase,
    logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {

    /**
     * Starts at Loading, so collectors see Loading before the first fetch completes.
     */
    private val mutableUiState = MutableStateFlow<ConfirmationUiState>(ConfirmationUiState.Loading)
    val uiState: StateFlow<ConfirmationUiState> = mutableUiState.asStateFlow()

    private val effectChannel = EventChannel<ConfirmationEffect>()
    val effectFlow: Flow<ConfirmationEffect> = effectChannel.asFlow()

    fun fetchRecipientDetails(recipientPhone: PhoneNumber) {
        // Reset before launching so a repeated fetch replaces an earlier Idle or Failure; in the
        // locked case the state therefore stays Loading.
        mutableUiState.value = ConfirmationUiState.Loading
        viewModelScope.launch {
            when (val result = getUserDetailsByPhone(recipientPhone)) {
                is WalletResult.Success -> {
                    mutableUiState.value = ConfirmationUiState.Idle(name = result.data.userName)
                }

                // A locked wallet is reported as an effect; the UI state stays unchanged.
                is WalletResult.WalletLocked -> {
                    effectChannel.send(ConfirmationEffect.WalletLocked(result.until))
                }

                else -> {
                    mutableUiState.value = ConfirmationUiState.Failure(error = result.mapUserStatus())
                }
            }
        }
    }

    /**
     * Only NoInternetConnection gets its own error type; every other result that is neither
     * success nor locked becomes GenericError.
     */
    private fun WalletResult.mapUserStatus(): ErrorType {
        return if (this == WalletResult.NoInternetConnection)
            ErrorType.NoInternetError
        else ErrorType.GenericError
    }
}
