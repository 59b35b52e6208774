/*
 * Acts as a flow collector for saved addresses: each emitted address is passed, along with the
 * view model's savedAddressesFlow, to appendSavedAddress.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import kotlinx.coroutines.flow.FlowCollector

class AddressCollector(
    private val viewModel: PickupDestinationViewModel
) : FlowCollector<SavedAddress> {
    override suspend fun emit(value: SavedAddress) = handleAddress(value)

    private suspend fun handleAddress(address: SavedAddress) {
        viewModel.appendSavedAddress(viewModel.savedAddressesFlow, address)
    }
}
