/*
 * Checks a code entered for a P2P transaction and turns the result into screen state and one-shot
 * effects. The transaction id and amount are read from navigation arguments when the ViewModel is
 * built. submitCode disables input, then a coroutine strips whitespace from the id and calls the
 * authorize use case. The result decides whether to emit an effect, set an error, or re-enable
 * input. Analytics tracking is delegated to the injected tracker, so track is called here as if it
 * were a member.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsProcessor
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.TransactionType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.p2p.model.AuthorizeResult
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.AuthorizeP2PTransactionUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.WrongPinError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthorizeP2PViewModel(
    savedStateHandle: SavedStateHandle,
    private val authorizeP2PTransaction: AuthorizeP2PTransactionUseCase,
    private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {


    /**
     * Read once at construction; the same id is sent with every code submission.
     */
    private val transactionId: String =
        Destination.AuthorizeP2P.TRANSACTION_ID_ARG.readFromHandle(savedStateHandle)

    /**
     * The cast throws while the ViewModel is built if the amount argument is not a Currency.
     */
    private val config: Currency =
        Destination.AuthorizeP2P.AMOUNT_ARG.readFromHandle(savedStateHandle)

    /**
     * Only this class writes the state; screens read it through uiState.
     */
    private val state = MutableStateFlow(AuthorizeP2PState())
    val uiState: StateFlow<AuthorizeP2PState> = state.asStateFlow()

    private val events = EventChannel<AuthorizeP2PEffect>()
    val eventFlow: Flow<AuthorizeP2PEffect> = events.asFlow()

    fun submitCode(code: String) {
        confirmTransaction(passTransactionId = transactionId, code)
    }

    /**
     * Clears only the error; inputEnabled is left as it is.
     */
    fun disableInput() {
        state.update { it.copy(error = null) }
    }

    private fun confirmTransaction(passTransactionId: String, code: String) {
        // Input is disabled before the call starts so a second code cannot be sent while one is in
        // flight; only the Unauthorized and fallback branches below turn it back on.
        state.update { it.copy(inputEnabled = false) }
        viewModelScope.launch {
            // For example, "ab 12\t3" becomes "ab123" before it reaches the use case.
            val cleanId = passTransactionId.removeWhitespace()
            when (val r = authorizeP2PTransaction(cleanId, code)) {
                is AuthorizeResult.Confirmed -> {
                    // Success is tracked before the navigation effect is sent, using the amount
                    // from the navigation arguments.
                    track(event = AnalyticsProcessor.CustomerTopUpSuccess(type = TransactionType.P2P, amount = config))
                    events.send(AuthorizeP2PEffect.GoToTransactionConfirmation(r.transactionId))
                }

                // Input is re-enabled and any old error cleared, so the screen reacts to the
                // effect rather than to a state error.
                AuthorizeResult.Unauthorized -> {
                    state.update { it.copy(inputEnabled = true, error = null) }
                    events.send(AuthorizeP2PEffect.Unauthorized)
                }

                is AuthorizeResult.WalletLocked -> {
                    // Input stays disabled here, as it does after a confirmation.
                    events.send(AuthorizeP2PEffect.WalletLocked(until = r.until))
                }
                else -> {
                    // Covers every other result; when toErrorModel finds no mapping the error is
                    // null and this only re-enables input.
                    state.update { it.copy(inputEnabled = true, error = r.toErrorModel()) }
                }
            }
        }
    }

    private fun String.removeWhitespace() = filterNot { it.isWhitespace() }

    // Error shown on screen for a failed authorization; null when there is none to show.
    private fun AuthorizeResult.toErrorModel(): UiError? {
        return when (this) {
            AuthorizeResult.NoInternetConnection -> {
                ErrorType.NoInternetError
            }

            AuthorizeResult.GenericError -> {
                ErrorType.GenericError
            }

            is AuthorizeResult.IncorrectPin -> WrongPinError(triesLeft)

            else -> {
                // Any other result has no on-screen error.
                null
            }
        }
    }
}
