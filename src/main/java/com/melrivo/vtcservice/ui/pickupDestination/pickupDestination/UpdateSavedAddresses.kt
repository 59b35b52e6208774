/*
 * Reducer that rebuilds savedAddressesState from a list of saved addresses and their button
 * states, always marking loading as finished.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.addressBook.SavedAddress
import com.melrivo.vtcservice.ui.pickupDestination.savedAddresses.AddressButtonState
import com.melrivo.vtcservice.ui.pickupDestination.savedAddresses.SavedAddressesState

class UpdateSavedAddresses(
    private val addresses: List<SavedAddress>,
    private val buttons: List<AddressButtonState>
) : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    /**
     * The hint depends only on the addresses list, not on buttons: an empty list shows it, while a
     * single address hides it even if buttons is empty.
     */
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(
            savedAddressesState = SavedAddressesState(
                isLoading = false,
                isHintVisible = addresses.isEmpty(),
                addressesButtonsList = buttons
            )
        )
}
