/*
 * Publishes the scheduled-order status to the UI as a state flow. refreshStatus reads the status
 * synchronously from the use case and maps each of its three outcomes onto the matching
 * StoreClosedState. clearStatus resets the flow to null.
 */
package com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.presenter

import androidx.lifecycle.ViewModel
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.businessLogic.useCase.scheduledOrdersStatusUseCase.ScheduledOrdersStatusUseCase
import com.melrivo.darkstore.modules.onBoarding.storeClosedBottomSheet.userInterface.presenter.model.StoreClosedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class StoreClosedViewModel(
    private val scheduledOrdersStatusUseCase: ScheduledOrdersStatusUseCase
) : ViewModel() {
    /**
     * Null means no status has been loaded yet, or it has been cleared.
     */
    private val mutableState = MutableStateFlow<StoreClosedState?>(null)
    /**
     * Read-only view, so only this view model writes the state.
     */
    val state: StateFlow<StoreClosedState?> = mutableState.asStateFlow()

    /**
     * The when is exhaustive over the sealed status type, so adding a status requires a new branch
     * here.
     */
    fun refreshStatus() {
        when (scheduledOrdersStatusUseCase.getOrdersStatus()) {
            ScheduledOrdersStatusUseCase.OrdersStatus.Unavailable -> mutableState.value = StoreClosedState.Unavailable
            ScheduledOrdersStatusUseCase.OrdersStatus.Open -> mutableState.value = StoreClosedState.Open
            ScheduledOrdersStatusUseCase.OrdersStatus.Closed -> mutableState.value = StoreClosedState.Closed
        }
    }

    /**
     * StateFlow skips values equal to the current one. Resetting to null lets the next refresh to
     * the same status emit again.
     */
    fun clearStatus() {
        mutableState.value = null
    }
}
