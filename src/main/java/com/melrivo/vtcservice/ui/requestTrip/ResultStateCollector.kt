/*
 * Collects tipping data results and drives the tip button from them. emit hands each value to
 * handleResult, which picks the action by the result's type.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.common.utils.update
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.model.TippingData
import kotlinx.coroutines.flow.FlowCollector

class ResultStateCollector(
    private val viewModel: RequestTripViewModel,
) : FlowCollector<DataState<TippingData>> {
    override suspend fun emit(value: DataState<TippingData>) {
      handleResult(value)

     }
    private suspend fun handleResult(result: DataState<TippingData>) {
        when (result) {
            is DataState.Loading -> {
                viewModel.stateLiveDataSource.update(SetSecondaryStateUpdate)
            }
            else -> {
                // Every result that is not Loading, including an error, reaches this branch and
                // passes true to the view model.
                viewModel.updateTipButtonState(true)
            }
        }
    }
}
