/*
 * Confirms a trip cancellation. It first sends an analytics event, then collects the cancellation
 * use case's flow and republishes each emission to the UI as a ConsumableEvent.
 */
package com.melrivo.vtcservice.ui.cancelTripConfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrivo.common.domain.model.CancellationResult
import com.melrivo.vtcservice.core.util.ConsumableEvent
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripAfterDriverAssignedUseCase
import com.melrivo.vtcservice.ui.common.base.BaseViewModel2
import kotlinx.coroutines.launch

internal class CancelTripConfirmationViewModel(
    private val cancelTripAfterDriverAssignedUseCase: CancelTripAfterDriverAssignedUseCase,
    private val analyticsProcessor: AnalyticsProcessor,
) : BaseViewModel2() {

    /**
     * postValue hands values to the main thread, so if several are posted before it runs,
     * observers see only the last one.
     */
    private var mutableResult = MutableLiveData<ConsumableEvent<DataState<CancellationResult>>>()
    var result: LiveData<ConsumableEvent<DataState<CancellationResult>>> = mutableResult

    fun onClickConfirmCancelTrip() {
        viewModelScope.launch {
            // The analytics event is sent before the cancellation starts, whatever its outcome.
            analyticsProcessor.sendAnalyticEventTripAcceptedCancellation()
            cancelTripAfterDriverAssignedUseCase().collect {
                mutableResult.postValue(ConsumableEvent(it))
            }
        }
    }
}
