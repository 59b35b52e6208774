/*
 * Collects a flow of booleans and, for each value, hands a SetBooleanStateUpdate built from it to
 * the view model's stateLiveData update helper.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.common.utils.update
import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector(
    private val viewModel: PickupDestinationViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = handleFlag(value)

    private suspend fun handleFlag(value: Boolean) {
        viewModel.stateLiveData.update(SetBooleanStateUpdate(value))
    }
}
