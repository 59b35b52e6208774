/*
 * Holds the state of the start-payment sheet and forwards its actions to payment use cases. init
 * seeds uiState once from three use cases, turning nulls into empty strings. It then collects the
 * active trip status for the life of viewModelScope, so isCloseable tracks the trip. payUnpaidTrip
 * and selectPaymentMethod launch their calls in viewModelScope, while closeScreen calls its use
 * case directly.
 */
package com.melrivo.vtcservice.ui.startPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.utils.update
import com.melrivo.vtcservice.core.enums.TripStatus
import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetFormattedFareUseCase
import com.melrivo.vtcservice.domain.usecases.payment.CloseIndirectPaymentScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentCurrencyUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class StartPaymentViewModel(
    private val payUnpaidTripUseCase: PayUnpaidTripUseCase,
    private val selectPaymentMethodUseCase: StartPaymentUseCase,
    private val getPaymentMethodDisplayNameUseCase: GetPaymentCurrencyUseCase,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val getTripEstimatedCostWithCurrencyUseCase: GetFormattedFareUseCase,
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val closeIndirectPaymentScreenUseCase:CloseIndirectPaymentScreenUseCase
) : BaseViewModel2() {

    /**
     * isCloseable keeps its false default until tripStatusFlow emits, so until then the sheet
     * shows the non-closeable layout.
     */
    data class StartPaymentUiState(
        val paymentMethodDisplayName: String = "",
        val paymentMethodCode: String = "",
        val tripEstimatedCostWithCurrency: String = "",
        val isCloseable: Boolean = false
    )

    /**
     * This is the only writable holder; uiState exposes it read-only to the fragment.
     */
    private val mutableUiState = MutableLiveData<StartPaymentUiState>()
    val uiState: LiveData<StartPaymentUiState> = mutableUiState

    init {
        // Assigning value is only allowed on the main thread in LiveData, so this view model has
        // to be created there.
        mutableUiState.value = StartPaymentUiState(
            paymentMethodDisplayName = getPaymentMethodDisplayNameUseCase.paymentCurrency ?: "",
            paymentMethodCode = getPaymentMethodCodeUseCase.paymentDescription ?: "",
            tripEstimatedCostWithCurrency = getTripEstimatedCostWithCurrencyUseCase() ?: ""
        )
        // This runs after the seed value is set, so the copy in observeTripStatus starts from a
        // populated state.
        observeTripStatus()
    }

    private fun observeTripStatus(){
        activeTripStateHolder.tripStatusFlow.onEach { status ->
            mutableUiState.update {
                // For example, STARTED gives false, FINISHED gives false, and any other status
                // gives true, which shows the close icon and drag handle.
                it.copy(isCloseable = when(status){
                    TripStatus.STARTED -> false
                    TripStatus.FINISHED-> false
                    else->true
                })
            }
        }.launchIn(viewModelScope)
    }
    /**
     * The launch is fire-and-forget: no result is read, no failure is caught here, and uiState is
     * left unchanged.
     */
    fun payUnpaidTrip() {
        viewModelScope.launch {
            payUnpaidTripUseCase.payUnpaidTrip()
        }
    }

    fun selectPaymentMethod() {
        viewModelScope.launch {
            selectPaymentMethodUseCase.startPayment()
        }
        // viewModelScope dispatches immediately on the main thread, so startPayment runs only
        // until its first suspension before this update. The names read here are those at that
        // point, and later changes are not picked up.
        mutableUiState.update {
            it.copy(
                paymentMethodDisplayName = getPaymentMethodDisplayNameUseCase.paymentCurrency ?: "",
                paymentMethodCode = getPaymentMethodCodeUseCase.paymentDescription ?: ""
            )
        }
    }
    /**
     * The fragment is not dismissed here and uiState is left unchanged.
     */
    fun closeScreen(){
        closeIndirectPaymentScreenUseCase.closeIndirectPaymentScreen(true)
    }
}
