/*
 * Runs a credit transfer and publishes its progress to Compose. transferAmount collects the use
 * case's flow in viewModelScope and writes each mapped state into one private mutable state. The
 * UI reads that state through transferState, which is Idle until the first call.
 */
package com.melrivo.wallet.ui.confirmsendcredit

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.wallet.domain.entities.TransferRequest
import com.melrivo.wallet.domain.usecases.balances.TransferAmountUseCase
import com.melrivo.wallet.network.states.ResourceState
import com.melrivo.wallet.ui.state.UiState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConfirmSendCreditViewModel(private val transferAmountUseCase: TransferAmountUseCase) :
    ViewModel() {
    /**
     * Only this class writes the value, and transferState is the read-only view of it.
     */
    private val mutableTransferState = mutableStateOf<UiState<Any>>(UiState.Idle)
    val transferState: State<UiState<Any>> = mutableTransferState

    /**
     * Each call launches its own collection, so overlapping calls all write to the same state and
     * the latest emission wins.
     */
    fun transferAmount(recieverPhone: TransferRequest) {
        viewModelScope.launch {
            transferAmountUseCase(recieverPhone).collect {

                // Maps each network resource state onto the screen's UI state
                when (it) {
                    is ResourceState.SuccessState2 -> {
                        mutableTransferState.value = UiState.Success(it.data)
                    }

                    is ResourceState.ErrorState -> {
                        // ErrorState fills only the exception slot, while FailureState below fills
                        // only the message.
                        mutableTransferState.value = UiState.Error(it.exception, null)
                    }

                    is ResourceState.FailureState -> {
                        mutableTransferState.value = UiState.Error(null, it.message)
                    }

                    is ResourceState.LoadingState -> {
                        mutableTransferState.value = UiState.Loading
                    }

                    else -> {}
                }
            }
        }
    }
}
