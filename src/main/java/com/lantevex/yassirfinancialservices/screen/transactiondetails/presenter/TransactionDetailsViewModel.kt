/*
 * Loads one transaction by the id carried in the navigation arguments and publishes it to the
 * screen as a UiState flow. Loading starts in init, and fetchTransaction can be called again to
 * retry; it resets the state to Loading first. Success, no-internet and generic-error results go
 * into transactionState. Wallet-lock and unauthorized results are sent as TransactionDetailsState
 * events on eventFlow instead. Analytics calls are forwarded to the injected
 * TrackAnalyticsUseCaseImpl through interface delegation.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCase
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.TrackAnalyticsUseCaseImpl
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorType
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TransactionDetailsViewModel(
  savedStateHandle: SavedStateHandle,
  private val getTransactionById: GetTransactionByIdUseCase,
  private val logAnalyticsEvent: TrackAnalyticsUseCaseImpl
) : ViewModel(), TrackAnalyticsUseCase by logAnalyticsEvent {
  /**
   * The id is read once, at construction, so every fetch, including retries, uses the same id.
   */
  private val transactionId =
    Destination
      .TransactionDetails
      .getTransactionIdArg()
      .readFromHandle(savedStateHandle)

  /**
   * Starts as Loading so the screen has a value before the first fetch completes.
   */
  private val mutableTransactionState = MutableStateFlow<UiState<Transaction>>(UiState.Loading)
  val transactionState = mutableTransactionState.asStateFlow()

  private val events = EventChannel<TransactionDetailsState>()
  val eventFlow = events.asFlow()

  init {
    fetchTransaction()
  }

  fun fetchTransaction() {
    mutableTransactionState.value = UiState.Loading

    viewModelScope.launch {
      when (val result = getTransactionById(transactionId)) {
        is ApiResult.Success -> mutableTransactionState.value = UiState.Success(result.value)

        is ApiResult.WalletLocked -> {
          // transactionState is not updated here, so it stays at Loading while the screen reacts
          // to the event. until may be null.
          events.send(TransactionDetailsState.WalletLocked(until = result.until))
          return@launch
        }

        is ApiResult.NoInternet -> {
          mutableTransactionState.value = UiState.Failure(ErrorType.NoInternetError)
        }

        is ApiResult.GenericError -> {
          mutableTransactionState.value = UiState.Failure(ErrorType.GenericError)
        }

        is ApiResult.Unauthorized -> {
          // As with the wallet-lock case, transactionState is left at Loading.
          events.send(TransactionDetailsState.Unauthorized)
          return@launch
        }
      }
    }
  }
}
