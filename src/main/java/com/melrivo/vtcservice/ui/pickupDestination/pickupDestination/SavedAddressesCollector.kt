/*
 * For each saved-address list, logs it, passes it to the view model and then clears any shown
 * message; an empty list is handled the same way.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SavedAddressesCollector(private val viewModel: PickupDestinationViewModel) : FlowCollector<List<SavedAddress>> {
    override suspend fun emit(value: List<SavedAddress>) {
        Timber.i("loadSavedAddresses: $value")
        viewModel.updateSavedAddresses(value)
        viewModel.clearMessage()
    }
}
